/*
 * Turns a flow of letter responses into a flow of Resources with no buffering or shared state.
 * Nothing runs until collect is called.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.LetterItem
import com.ixladex.manado.peminjaman.domain.model.Letter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LettersMapFlow(
    private val upstream: Flow<ApiResponse<List<LetterItem>?>>
): Flow<Resource<List<Letter>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Letter>>>) {
        // Each collect restarts upstream with a new mapping collector bound to this caller.
        // Upstream exceptions reach the caller uncaught.
        upstream.collect(LettersMapCollector(collector))
    }
}
