/*
 * Hands a login request to SimsCase and exposes the resulting Flow as LiveData for the login
 * screen to observe.
 */
package com.ixladex.manado.peminjaman.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class LoginViewModel(private val simsCase: SimsCase) : ViewModel() {
    fun login(request: LoginRequest) = simsCase.login(request).asLiveData()
}
