/*
 * Presents an upstream flow of equipment-list responses as a flow of Resource<List<Equipment>>.
 * Each collect call collects upstream anew and passes every response through a new
 * EquipmentByCategoryCollector that wraps the caller's collector.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.domain.model.Equipment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquipmentByCategoryFlow(private val upstream: Flow<ApiResponse<List<EquipmentItem>?>>) :
    Flow<Resource<List<Equipment>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Equipment>>>) {
        upstream.collect(EquipmentByCategoryCollector(collector))
    }
}
