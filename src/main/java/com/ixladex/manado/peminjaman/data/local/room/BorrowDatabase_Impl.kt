package com.ixladex.manado.peminjaman.data.local.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.TreeMap

@Suppress("ClassName", "RedundantVisibilityModifier")
public class BorrowDatabase_Impl : BorrowDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to borrowCacheDao still share
   * a single BorrowCacheDao_Impl.
   */
  private val _borrowCacheDao: Lazy<BorrowCacheDao> = lazy {
    BorrowCacheDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) is schema version 1. The first hash passed after the delegate matches the one
    // createAllTables writes into room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The column list and NOT NULL flags here must match the Column entries in
        // onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `borrowed_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `brand` TEXT NOT NULL, `image` TEXT NOT NULL, `amount` INTEGER NOT NULL)")
        // The UNIQUE index makes a second row with the same code fail on insert. It is also
        // expected by name in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_borrowed_cache_code` ON `borrowed_cache` (`code`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps room_master_table at one row (id 42), so running this again
        // overwrites the stored hash rather than adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a89de8630aa1db82ae2f80ee2e13c74')")
      }

      // Only borrowed_cache is dropped. Each registered callback is then told of the destructive
      // migration on the same db.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `borrowed_cache`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a new database. It only forwards to the user callbacks, in
      // registration order.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase must be set before the tracker starts and before callbacks run, so any of them
      // can already use this database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Lists every trigger first and drops them afterwards, so the cursor is closed before any
      // DROP runs.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop the FTS content sync triggers before migrating
        val _triggers: List<String> = buildList {
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _cursor ->
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        for (_triggerName: String in _triggers) {
          // Only triggers with this prefix are dropped, and IF EXISTS keeps a repeated name from
          // failing.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Returns false with both table descriptions when the stored schema differs from the one
      // described here.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBorrowedCache: MutableMap<String, TableInfo.Column> = HashMap(7)
        // id is nullable here (notNull false) with primary-key position 1, because the CREATE
        // statement gives it no NOT NULL. Every other column has position 0.
        _columnsBorrowedCache.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBorrowedCache.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBorrowedCache.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBorrowedCache.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBorrowedCache.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBorrowedCache.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBorrowedCache.put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBorrowedCache: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBorrowedCache: MutableSet<TableInfo.Index> = HashSet(1)
        _indicesBorrowedCache.add(TableInfo.Index("index_borrowed_cache_code", true,
            listOf("code"), listOf("ASC")))
        // This is the expected side of the comparison. Its columns, foreign keys and indices are
        // compared against those read from the database.
        val _infoBorrowedCache: TableInfo = TableInfo("borrowed_cache", _columnsBorrowedCache,
            _foreignKeysBorrowedCache, _indicesBorrowedCache)

        // Read the current schema of the table from the database
        val _existingColumns: Map<String, TableInfo.Column> =
            db.query("PRAGMA table_info(`borrowed_cache`)").use { _cursor ->
          if (_cursor.columnCount <= 0) {
            // A cursor with no columns means there is no such table. Every expected column then
            // counts as missing and validation fails.
            emptyMap<String, TableInfo.Column>()
          } else {
            val _nameIndex: Int = _cursor.getColumnIndex("name")
            val _typeIndex: Int = _cursor.getColumnIndex("type")
            val _notNullIndex: Int = _cursor.getColumnIndex("notnull")
            val _pkIndex: Int = _cursor.getColumnIndex("pk")
            val _defaultValueIndex: Int = _cursor.getColumnIndex("dflt_value")
            buildMap<String, TableInfo.Column> {
              while (_cursor.moveToNext()) {
                val _name: String = _cursor.getString(_nameIndex)
                val _type: String = _cursor.getString(_typeIndex)
                val _notNull: Boolean = _cursor.getInt(_notNullIndex) != 0
                val _primaryKeyPosition: Int = _cursor.getInt(_pkIndex)
                val _defaultValue: String? = _cursor.getString(_defaultValueIndex)
                put(_name, TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition,
                    _defaultValue, TableInfo.CREATED_FROM_DATABASE))
              }
            }
          }
        }

        // Each row of foreign_key_list is one column of one key. A key over two columns gives rows
        // with seq 0 and seq 1 under the same id.
        val _existingForeignKeys: Set<TableInfo.ForeignKey> =
            db.query("PRAGMA foreign_key_list(`borrowed_cache`)").use { _cursor ->
          val _idColumnIndex: Int = _cursor.getColumnIndex("id")
          val _seqColumnIndex: Int = _cursor.getColumnIndex("seq")
          val _tableColumnIndex: Int = _cursor.getColumnIndex("table")
          val _onDeleteColumnIndex: Int = _cursor.getColumnIndex("on_delete")
          val _onUpdateColumnIndex: Int = _cursor.getColumnIndex("on_update")
          val _fromColumnIndex: Int = _cursor.getColumnIndex("from")
          val _toColumnIndex: Int = _cursor.getColumnIndex("to")
          // Column mappings of all foreign keys, ordered by key id and sequence
          val _mappings: List<ForeignKeyWithSequence> = buildList {
            while (_cursor.moveToNext()) {
              add(ForeignKeyWithSequence(_cursor.getInt(_idColumnIndex),
                  _cursor.getInt(_seqColumnIndex), _cursor.getString(_fromColumnIndex),
                  _cursor.getString(_toColumnIndex)))
            }
          }.sortedWith(compareBy({ it.id }, { it.sequence }))
          // The first pass left the cursor at the end. Rewinding lets the second pass read the
          // same rows again.
          _cursor.moveToPosition(-1)
          buildSet<TableInfo.ForeignKey> {
            while (_cursor.moveToNext()) {
              // Only the seq 0 row creates a ForeignKey. Its columns come from all mappings with
              // the same id, already sorted by seq, so a two-column key is built once with both
              // columns in order.
              if (_cursor.getInt(_seqColumnIndex) != 0) {
                continue
              }
              val _id: Int = _cursor.getInt(_idColumnIndex)
              val _myColumns: MutableList<String> = ArrayList()
              val _referenceColumns: MutableList<String> = ArrayList()
              for (_mapping: ForeignKeyWithSequence in _mappings.filter { it.id == _id }) {
                _myColumns.add(_mapping.from)
                _referenceColumns.add(_mapping.to)
              }
              add(TableInfo.ForeignKey(_cursor.getString(_tableColumnIndex),
                  _cursor.getString(_onDeleteColumnIndex), _cursor.getString(_onUpdateColumnIndex),
                  _myColumns, _referenceColumns))
            }
          }
        }

        val _existingIndices: Set<TableInfo.Index>? =
            db.query("PRAGMA index_list(`borrowed_cache`)").use indexList@{ _cursor ->
          val _nameColumnIndex: Int = _cursor.getColumnIndex("name")
          val _originColumnIndex: Int = _cursor.getColumnIndex("origin")
          val _uniqueColumnIndex: Int = _cursor.getColumnIndex("unique")
          if (_nameColumnIndex == -1 || _originColumnIndex == -1 || _uniqueColumnIndex == -1) {
            return@indexList null
          }
          val _indices: MutableSet<TableInfo.Index> = mutableSetOf()
          while (_cursor.moveToNext()) {
            // Only indices created with CREATE INDEX
            if ("c" != _cursor.getString(_originColumnIndex)) {
              // Origin "c" marks an index made by CREATE INDEX. Indices that SQLite creates for
              // UNIQUE or PRIMARY KEY constraints are skipped, as the expected set lists only the
              // named index.
              continue
            }
            val _indexName: String = _cursor.getString(_nameColumnIndex)
            // Only a value of exactly 1 counts as unique.
            val _unique: Boolean = _cursor.getInt(_uniqueColumnIndex) == 1
            val _index: TableInfo.Index? =
                db.query("PRAGMA index_xinfo(`" + _indexName + "`)").use indexInfo@{ _infoCursor ->
              val _seqnoColumnIndex: Int = _infoCursor.getColumnIndex("seqno")
              val _cidColumnIndex: Int = _infoCursor.getColumnIndex("cid")
              val _columnNameColumnIndex: Int = _infoCursor.getColumnIndex("name")
              val _descColumnIndex: Int = _infoCursor.getColumnIndex("desc")
              if (_seqnoColumnIndex == -1 || _cidColumnIndex == -1 ||
                  _columnNameColumnIndex == -1 || _descColumnIndex == -1) {
                return@indexInfo null
              }
              // TreeMap keys are seqno, so the values come out in index-column order. Seqno 1→"b"
              // and 0→"a" give ["a","b"].
              val _columnsMap: TreeMap<Int, String> = TreeMap()
              val _ordersMap: TreeMap<Int, String> = TreeMap()
              while (_infoCursor.moveToNext()) {
                // Skip rows that do not refer to a table column
                if (_infoCursor.getInt(_cidColumnIndex) < 0) {
                  // A negative cid marks an entry that is not a plain table column, such as the
                  // rowid key or an expression. It is left out of the column list.
                  continue
                }
                val _seqno: Int = _infoCursor.getInt(_seqnoColumnIndex)
                val _columnName: String = _infoCursor.getString(_columnNameColumnIndex)
                // desc 1 gives "DESC" and desc 0 gives "ASC", the same form as the expected
                // listOf("ASC").
                val _order: String = if (_infoCursor.getInt(_descColumnIndex) > 0) "DESC" else "ASC"
                _columnsMap.put(_seqno, _columnName)
                _ordersMap.put(_seqno, _order)
              }
              TableInfo.Index(_indexName, _unique, _columnsMap.values.toList(),
                  _ordersMap.values.toList())
            }
            // One unreadable index makes the whole result null instead of a set that leaves it
            // out.
            if (_index == null) {
              return@indexList null
            }
            _indices.add(_index)
          }
          _indices
        }

        // A null index set can be passed here; the comparison at the next check then decides how
        // it is treated.
        val _existingBorrowedCache: TableInfo = TableInfo("borrowed_cache", _existingColumns, _existingForeignKeys,
            _existingIndices)
        // TableInfo equality compares name, columns, foreign keys and indices. The message prints
        // the expected description followed by the one found.
        if (!_infoBorrowedCache.equals(_existingBorrowedCache)) {
          return RoomOpenHelper.ValidationResult(false, """
              |borrowed_cache(com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity).
              | Expected:
              |""".trimMargin() + _infoBorrowedCache + """
              |
              | Found:
              |""".trimMargin() + _existingBorrowedCache)
        }
        // A true result lets the open continue with no error message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3a89de8630aa1db82ae2f80ee2e13c74", "f993908faae0081a8d3575d9b494e038")
    // The file name and the RoomOpenHelper callback go to the factory from the configuration, so
    // the helper it builds calls the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views are registered. borrowed_cache is the only table whose changes
   * notify observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "borrowed_cache")
  }

  /**
   * Runs the DELETE in a transaction. The checkpoint and VACUUM happen in finally, so they run
   * even if the DELETE throws.
   */
  public override fun clearAllTables() {
    // Guards against running this blocking work on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `borrowed_cache`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM compacts it.
      // close frees the cursor straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside an open transaction, so it is skipped when an outer transaction
      // is still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps the DAO class to the converter classes its implementation reports, so they can be checked
   * against those supplied to the database.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(BorrowCacheDao::class.java, BorrowCacheDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no automatic migrations apply to this database.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Each call returns the same DAO instance, created on the first call.
   */
  public override fun borrowCacheDao(): BorrowCacheDao = _borrowCacheDao.value
}

// One column mapping of a foreign key, as PRAGMA foreign_key_list gives it.
private class ForeignKeyWithSequence(val id: Int, val sequence: Int, val from: String, val to: String)
