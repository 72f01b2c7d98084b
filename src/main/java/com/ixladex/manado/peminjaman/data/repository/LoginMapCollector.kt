/*
 * Maps each login ApiResponse to a Resource of the domain Login and passes it straight to the
 * downstream collector, one for one, in order.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.LoginItem
import com.ixladex.manado.peminjaman.domain.model.Login
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class LoginMapCollector(
    private val downstream: FlowCollector<Resource<Login>>
): FlowCollector<ApiResponse<LoginItem?>> {
    override suspend fun emit(value: ApiResponse<LoginItem?>) {
        return downstream.emit(when (value) {
            is ApiResponse.Success -> Resource.Success(
                data = DataMapper.loginItemToLogin(value.data!!)
            )
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(
                message = value.errorMessage
            )
        })
    }
}
