/*
 * Turns the use case's flows into LiveData for the home screen.
 */
package com.ixladex.manado.peminjaman.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class HomeViewModel(private val simsCase: SimsCase) : ViewModel() {
    /**
     * Each call wraps the flow in a new LiveData, which collects only while it has active
     * observers, so repeated calls start separate collections.
     */
    fun getAllCategory() = simsCase.getCategory().asLiveData()
    fun getEquipment() = simsCase.getEquipment().asLiveData()
    fun getEquipmentByCategory(categoryId: String) =
        simsCase.getEquipmentByCategory(categoryId).asLiveData()

    fun getLetters(token: String) = simsCase.getLetters(token).asLiveData()
    fun getUserDetail(token: String) = simsCase.getUserDetail(token).asLiveData()
}
