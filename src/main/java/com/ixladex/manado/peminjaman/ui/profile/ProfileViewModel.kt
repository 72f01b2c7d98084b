/*
 * Exposes the profile use cases of SimsCase as LiveData. Each call wraps a fresh flow, which runs
 * while the result has active observers.
 */
package com.ixladex.manado.peminjaman.ui.profile

import okhttp3.RequestBody
import okhttp3.MultipartBody
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase

class ProfileViewModel(private val simsCase: SimsCase) : ViewModel()  {
    /**
     * The token goes through unchanged, so callers add the "Bearer " prefix. avatar may be
     * omitted.
     */
    fun userUpdateProfile(token:String ,avatar: MultipartBody.Part? = null, name: RequestBody, email: RequestBody) =
        simsCase.userUpdateProfile(token,avatar,name,email).asLiveData()

    fun getUserDetail(token:String)=
        simsCase.getUserDetail(token).asLiveData()

    fun userUpdatePassword(token: String,request: ChangePasswordRequest)=
        simsCase.userUpdatePassword(token,request).asLiveData()
}
