/*
 * Exposes a tutorial response flow as a Resource flow. The flow is cold and keeps no state between
 * collections.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.TutorialItem
import com.ixladex.manado.peminjaman.domain.model.Tutorial
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TutorialMapFlow(
    private val upstream: Flow<ApiResponse<List<TutorialItem>>>
): Flow<Resource<List<Tutorial>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Tutorial>>>) {
        // Each collect restarts upstream through a new TutorialMapCollector. Exceptions from
        // upstream propagate to the caller.
        upstream.collect(TutorialMapCollector(collector))
    }
}
