/*
 * Converts each single-equipment response into a Resource<Equipment> and emits it downstream,
 * keeping upstream order with one output per input. Success is mapped through DataMapper, Empty
 * reports Loading, and Error forwards its message.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class EquipmentByCodeCollector(private val downstream: FlowCollector<Resource<Equipment>>) :
    FlowCollector<ApiResponse<EquipmentItem?>> {
    override suspend fun emit(value: ApiResponse<EquipmentItem?>) {
        val resource = when (value) {
            is ApiResponse.Success -> {
                // Success must carry a non-null item, because the !! throws otherwise and ends the
                // collection.
                val equipment = DataMapper.equipmentItemToEquipment(value.data!!)
                Resource.Success(equipment)
            }
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(value.errorMessage)
        }

        downstream.emit(resource)
    }
}
