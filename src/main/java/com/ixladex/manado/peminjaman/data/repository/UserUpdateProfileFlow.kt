/*
 * Turns a flow of API responses for a profile update into a flow of Resource values holding a
 * Login. Each collect call collects the upstream through a new Collector, which converts every
 * response and emits it to the caller's collector in upstream order.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.LoginItem
import com.ixladex.manado.peminjaman.domain.model.Login
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the API responses of a profile update to [Resource] values holding a [Login]. */
class UserUpdateProfileFlow(
    private val upstream: Flow<ApiResponse<LoginItem?>>
) : Flow<Resource<Login>> {

    override suspend fun collect(collector: FlowCollector<Resource<Login>>) {
        // The Collector wraps the caller's collector, so values reach the caller only as this
        // upstream emits them.
        upstream.collect(Collector(collector))
    }

    class Collector(private val downstream: FlowCollector<Resource<Login>>) :
        FlowCollector<ApiResponse<LoginItem?>> {

        override suspend fun emit(value: ApiResponse<LoginItem?>) {
            // Empty becomes Loading with no data, Error keeps only its message, and Success is
            // mapped by DataMapper; a Success with null data throws NullPointerException at the !!
            // and ends collection.
            downstream.emit(
                when (value) {
                    is ApiResponse.Empty -> Resource.Loading()
                    is ApiResponse.Success -> Resource.Success(
                        DataMapper.loginItemToLogin(
                            value.data!!
                        )
                    )
                    is ApiResponse.Error -> Resource.Error(
                        value.errorMessage
                    )
                }
            )
        }
    }
}
