/*
 * Links the checkout screen to SimsCase. Each query turns the use case's Flow into LiveData that
 * the activity observes. The two deletes call the use case directly, and their effect shows up in
 * the next emission of getAllBorrowCache.
 */
package com.ixladex.manado.peminjaman.ui.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class CheckoutViewModel(private val simsCase: SimsCase) : ViewModel() {
    /**
     * Created once per ViewModel, like CustomScannerViewModel's, so the cart follows every write.
     */
    val getAllBorrowCache = simsCase.getAllBorrowCache().asLiveData()

    fun getLetters(token: String) = simsCase.getLetters(token).asLiveData()

    fun borrowEquipment(token: String, request: BorrowedRequest) =
        simsCase.borrowEquipment(token, request).asLiveData()

    fun deleteBorrowCacheByCode(code: String) {
        simsCase.deleteBorrowCacheByCode(code)
    }

    fun deleteAllBorrowCache() {
        simsCase.deleteAllBorrowCache()
    }
}
