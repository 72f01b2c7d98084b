/*
 * Adapts an upstream flow of single-equipment responses into a flow of Resource<Equipment>. Each
 * collect call runs one collection of upstream through a new EquipmentByCodeCollector that wraps
 * that caller's collector.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.domain.model.Equipment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquipmentByCodeFlow(private val upstream: Flow<ApiResponse<EquipmentItem?>>) :
    Flow<Resource<Equipment>> {
    override suspend fun collect(collector: FlowCollector<Resource<Equipment>>) {
        upstream.collect(EquipmentByCodeCollector(collector))
    }
}
