/*
 * Declares the database holding only the borrow cache table at schema version 1, without schema
 * export, and exposes its DAO.
 */
package com.ixladex.manado.peminjaman.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity

@Database(entities = [BorrowCacheEntity::class], version = 1, exportSchema = false)
abstract class BorrowDatabase : RoomDatabase() {
    abstract fun borrowCacheDao(): BorrowCacheDao
}
