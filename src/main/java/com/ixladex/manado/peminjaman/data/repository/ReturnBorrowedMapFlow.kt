/*
 * Lazy adapter from the raw return response flow to a Resource flow.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReturnBorrowedMapFlow(
    private val upstream: Flow<ApiResponse<Any?>>
): Flow<Resource<Any>> {
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // A new ReturnBorrowedMapCollector wraps each caller's collector.
        upstream.collect(ReturnBorrowedMapCollector(collector))
    }
}
