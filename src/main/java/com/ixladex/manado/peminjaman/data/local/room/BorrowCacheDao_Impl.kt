/*
 * Implements the borrow cache operations against the borrowed_cache table of a RoomDatabase. Write
 * statements are built once in init and shared. Each write acquires its statement, binds
 * arguments, runs inside a database transaction and releases the statement in finally so the next
 * call can reuse it. Reads acquire a pooled RoomSQLiteQuery, map cursor rows to BorrowCacheEntity
 * by column name and close the cursor afterwards. Every DAO method except getBorrowCache blocks
 * the calling thread; getBorrowCache instead returns a Flow that re-runs its query when the table
 * changes.
 */
package com.ixladex.manado.peminjaman.data.local.room

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class BorrowCacheDao_Impl(
  __db: RoomDatabase,
) : BorrowCacheDao {
  private val __db: RoomDatabase

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that clashes with an existing key or
   * unique value replaces that row instead of failing.
   */
  private val __insertionAdapterOfBorrowCacheEntity: EntityInsertionAdapter<BorrowCacheEntity>

  /**
   * These shared statements hold fixed SQL; callers acquire one before binding and must release it
   * afterwards so later calls can reuse it.
   */
  private val __preparedStmtOfUpdateAmount: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllBorrowCache: SharedSQLiteStatement

  private val __preparedStmtOfDeleteBorrowCacheByCode: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfBorrowCacheEntity = object : EntityInsertionAdapter<BorrowCacheEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `borrowed_cache` (`id`,`code`,`name`,`type`,`brand`,`image`,`amount`) VALUES (?,?,?,?,?,?,?)"

      // Binds fields by position in the column order of the INSERT above; a null id is bound as
      // SQL NULL rather than a number.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BorrowCacheEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id.toLong())
        }
        statement.bindString(2, entity.code)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.type)
        statement.bindString(5, entity.brand)
        statement.bindString(6, entity.image)
        statement.bindLong(7, entity.amount.toLong())
      }
    }
    // Placeholder 1 is the new amount and placeholder 2 the id, matching the bind order in
    // updateAmount.
    this.__preparedStmtOfUpdateAmount = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE borrowed_cache SET amount = ? WHERE id = ?"
    }
    this.__preparedStmtOfDeleteAllBorrowCache = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM borrowed_cache"
    }
    this.__preparedStmtOfDeleteBorrowCacheByCode = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM borrowed_cache WHERE code = ?"
    }
  }

  public override fun getBorrowCache(): Flow<List<BorrowCacheEntity>> {
    val _sql: String = "SELECT * FROM borrowed_cache"
    // This query object lives as long as the Flow and is reused on each re-run, so it is released
    // in finalize rather than after the first read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table list names which invalidations re-run the Callable; false means the read is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("borrowed_cache"),
        object : Callable<List<BorrowCacheEntity>> {
      public override fun call(): List<BorrowCacheEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so the mapping does not depend on the column order SELECT *
          // returns; a missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfBrand: Int = getColumnIndexOrThrow(_cursor, "brand")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          // getCount only sizes the list up front; an empty table yields an empty list emission.
          val _result: MutableList<BorrowCacheEntity> = ArrayList<BorrowCacheEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BorrowCacheEntity
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            val _tmpCode: String
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpBrand: String
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
            val _tmpImage: String
            _tmpImage = _cursor.getString(_cursorIndexOfImage)
            val _tmpAmount: Int
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount)
            _item = BorrowCacheEntity(_tmpId,_tmpCode,_tmpName,_tmpType,_tmpBrand,_tmpImage,_tmpAmount)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Runs when the Callable is garbage collected, returning the query to the pool once the Flow
      // no longer holds it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun deleteAllBorrowCache() {
    // Fails fast if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllBorrowCache.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllBorrowCache.release(_stmt)
    }
  }

  public override fun deleteBorrowCacheByCode(code: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBorrowCacheByCode.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, code)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteBorrowCacheByCode.release(_stmt)
    }
  }

  public override fun getBorrowCacheByCode(code: String): BorrowCacheEntity? {
    // LIMIT 1 with no ORDER BY means that when several rows share the code, one of them is
    // returned without a defined choice.
    val _sql: String = "SELECT * FROM borrowed_cache WHERE code = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, code)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfBrand: Int = getColumnIndexOrThrow(_cursor, "brand")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
      val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
      val _result: BorrowCacheEntity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId)
        }
        val _tmpCode: String
        _tmpCode = _cursor.getString(_cursorIndexOfCode)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpType: String
        _tmpType = _cursor.getString(_cursorIndexOfType)
        val _tmpBrand: String
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand)
        val _tmpImage: String
        _tmpImage = _cursor.getString(_cursorIndexOfImage)
        val _tmpAmount: Int
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount)
        _result = BorrowCacheEntity(_tmpId,_tmpCode,_tmpName,_tmpType,_tmpBrand,_tmpImage,_tmpAmount)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // Released here, unlike the Flow query, because this query runs only once.
      _statement.release()
    }
  }

  public override fun getBorrowCacheCountByCode(code: String): Int {
    // COUNT(*) returns one row even when nothing matches, so an unknown code gives 0 from that
    // row; the else branch covers only an empty cursor.
    val _sql: String = "SELECT COUNT(*) FROM borrowed_cache WHERE code = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, code)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun insertBorrowCache(borrowCache: BorrowCacheEntity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfBorrowCacheEntity.insert(borrowCache)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateAmount(id: Int, amount: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateAmount.acquire()
    var _argIndex: Int = 1
    // For id 3 and amount 5 this runs SET amount = 5 WHERE id = 3; an id with no row changes
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, amount.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, id.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateAmount.release(_stmt)
    }
  }

  /**
   * No type converters are needed because every column is bound and read as a plain string or
   * integer.
   */
  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
