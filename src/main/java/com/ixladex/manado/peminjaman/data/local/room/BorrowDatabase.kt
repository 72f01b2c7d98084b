package com.ixladex.manado.peminjaman.data.local.room

import androidx.room.RoomDatabase

abstract class BorrowDatabase : RoomDatabase() {
    /**
     * Returns the DAO that works on this database.
     */
    abstract fun borrowCacheDao(): BorrowCacheDao
}
