/*
 * Passes the borrow cache and equipment calls from SimsCase to the scanner screen, turning its
 * streams into LiveData.
 */
package com.ixladex.manado.peminjaman.ui.scanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class CustomScannerViewModel (val simsCase: SimsCase) : ViewModel() {
    fun getBorrowCacheCountByCode(code: String): Int {
        return simsCase.getBorrowCacheCountByCode(code)
    }

    fun insertBorrowCache(borrowCache: BorrowCache) {
        simsCase.insertBorrowCache(borrowCache)
    }

    fun getEquipmentByCode(code: String) = simsCase.getEquipmentByCode(code).asLiveData()

    /**
     * Built once for each view model, so every observer shares it.
     */
    val getAllBorrowCache = simsCase.getAllBorrowCache().asLiveData()

    fun deleteAllBorrowCache() {
        simsCase.deleteAllBorrowCache()
    }
}
