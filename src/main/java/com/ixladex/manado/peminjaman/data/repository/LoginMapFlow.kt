/*
 * Lazily wraps a login response flow so that its collectors receive Resources instead of raw
 * ApiResponses.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.LoginItem
import com.ixladex.manado.peminjaman.domain.model.Login
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMapFlow(
    private val upstream: Flow<ApiResponse<LoginItem?>>
): Flow<Resource<Login>> {
    override suspend fun collect(collector: FlowCollector<Resource<Login>>) {
        // Every collect call runs upstream again, and each value passes through a fresh
        // LoginMapCollector.
        upstream.collect(LoginMapCollector(collector))
    }
}
