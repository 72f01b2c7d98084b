/*
 * Forwards the result of a return-borrowed call to downstream as a Resource, keeping the payload
 * as it arrived with no mapping.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class ReturnBorrowedMapCollector(
    private val downstream: FlowCollector<Resource<Any>>
): FlowCollector<ApiResponse<Any?>> {
    override suspend fun emit(value: ApiResponse<Any?>) {
        return downstream.emit(when (value) {
            is ApiResponse.Success -> Resource.Success(
                data = value.data!!
            )
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(
                message = value.errorMessage
            )
        })
    }
}
