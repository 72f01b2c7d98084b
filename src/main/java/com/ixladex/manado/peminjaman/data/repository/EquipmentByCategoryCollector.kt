/*
 * Converts each equipment-list response from upstream into a Resource for the downstream
 * collector, with one output per input in the same order. Success lists are mapped by DataMapper,
 * Empty turns into Loading, and Error carries its message forward.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class EquipmentByCategoryCollector(private val downstream: FlowCollector<Resource<List<Equipment>>>) :
    FlowCollector<ApiResponse<List<EquipmentItem>?>> {
    override suspend fun emit(value: ApiResponse<List<EquipmentItem>?>) {
        val resource = when (value) {
            is ApiResponse.Success -> {
                // Relies on Success holding a non-null list, because the !! throws otherwise and
                // aborts the collection.
                val equipmentList = DataMapper.equipmentItemToEquipment(value.data!!)
                Resource.Success(equipmentList)
            }
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(value.errorMessage)
        }
        downstream.emit(resource)
    }
}
