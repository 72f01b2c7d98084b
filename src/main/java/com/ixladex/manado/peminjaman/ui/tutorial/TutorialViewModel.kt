/*
 * Exposes SimsCase's tutorial query for a token and a product name as LiveData for
 * TutorialFragment.
 */
package com.ixladex.manado.peminjaman.ui.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class TutorialViewModel(private val simsCase: SimsCase) : ViewModel() {
    fun getTutorial(token: String, productName: String) =
        simsCase.getTutorial(token, productName).asLiveData()
}
