/*
 * Exposes two SimsCase booking calls to the UI as LiveData. Each call makes a fresh LiveData
 * through asLiveData, which collects its Flow only while it is observed.
 */
package com.ixladex.manado.peminjaman.ui.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class BookingViewModel(private val simsCase: SimsCase) : ViewModel() {
    fun cancelBorrowed(token: String, borrowedId: String) =
        simsCase.cancelBorrowed(token, borrowedId).asLiveData()
    fun getBorrowEquipment(token: String, status: String) =
        simsCase.getBorrowEquipment(token, status).asLiveData()
}
