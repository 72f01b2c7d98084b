/*
 * Declares the operations on cached borrow entries: an observable Flow of all rows, lookups and
 * counts by code, inserts, amount updates by id, and deletions.
 */
package com.ixladex.manado.peminjaman.data.local.room

import com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity
import kotlinx.coroutines.flow.Flow

interface BorrowCacheDao {

    fun getBorrowCache(): Flow<List<BorrowCacheEntity>>

    fun insertBorrowCache(borrowCache: BorrowCacheEntity)

    fun updateAmount(id: Int, amount: Int)

    fun deleteAllBorrowCache()

    fun deleteBorrowCacheByCode(code: String)

    fun getBorrowCacheByCode(code: String): BorrowCacheEntity?

    fun getBorrowCacheCountByCode(code: String): Int
}
