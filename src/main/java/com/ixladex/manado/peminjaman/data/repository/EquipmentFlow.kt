/*
 * Wraps an upstream flow of equipment-list responses so collectors get Resource<List<Equipment>>.
 * Each collect call collects upstream through a new EquipmentCollector bound to that caller, so
 * mapping happens only during collection.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.domain.model.Equipment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquipmentFlow(private val upstream: Flow<ApiResponse<List<EquipmentItem>?>>) :
    Flow<Resource<List<Equipment>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Equipment>>>) {
        upstream.collect(EquipmentCollector(collector))
    }
}
