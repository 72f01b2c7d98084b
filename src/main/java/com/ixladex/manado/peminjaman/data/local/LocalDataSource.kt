/*
 * Wraps BorrowCacheDao so callers reach the cached borrow rows through one object, and each method
 * here forwards to one DAO call and returns its result unchanged.
 */
package com.ixladex.manado.peminjaman.data.local

import com.ixladex.manado.peminjaman.data.local.entity.BorrowCacheEntity
import com.ixladex.manado.peminjaman.data.local.room.BorrowCacheDao

class LocalDataSource(private val borrowCacheDao: BorrowCacheDao) {

    fun insertBorrowCache(borrowCacheEntity: BorrowCacheEntity){
        borrowCacheDao.insertBorrowCache(borrowCacheEntity)
    }

    fun deleteAllBorrowCache(){
        borrowCacheDao.deleteAllBorrowCache()
    }

    fun deleteBorrowCacheByCode(code: String){
        borrowCacheDao.deleteBorrowCacheByCode(code)
    }

    /**
     * The count comes straight from the DAO query, with no check or mapping here.
     */
    fun getBorrowCacheCountByCode(code: String): Int {
        return borrowCacheDao.getBorrowCacheCountByCode(code)
    }

    /**
     * Forwards to the DAO's updateAmount under a different name, passing the row id and the new
     * total.
     */
    fun updateBorrowCache(id: Int, totalAmountUpdate: Int){
        borrowCacheDao.updateAmount(id, totalAmountUpdate)
    }

    // Returns the DAO's observable stream of cached borrow entries as-is
    fun getBorrowCache() = borrowCacheDao.getBorrowCache()
}
