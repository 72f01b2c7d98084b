/*
 * Passes the return-loan use case to the UI as LiveData the fragment observes.
 */
package com.ixladex.manado.peminjaman.ui.returned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class ReturnedViewModel(
    private val simsCase: SimsCase
) : ViewModel() {

    /**
     * asLiveData converts the use case's Flow, starting collection once an observer is active.
     */
    fun returnBorrowed(token: String, borrowedId: String, request: ReturnedRequest) =
        simsCase.returnBorrowed(token, borrowedId, request).asLiveData()
}
