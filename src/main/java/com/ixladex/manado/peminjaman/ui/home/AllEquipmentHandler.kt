/*
 * Callback for an equipment Resource that replaces the adapter's list on success and ignores
 * loading and error states.
 */
package com.ixladex.manado.peminjaman.ui.home

import com.ixladex.manado.peminjaman.adapter.EquipmentItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.domain.model.Equipment

class AllEquipmentHandler(
    private val equipmentItemAdapter: EquipmentItemAdapter
) : (Resource<List<Equipment>>) -> Unit {
    override fun invoke(result: Resource<List<Equipment>>) {
        when (result) {
            is Resource.Success -> {
                // The !! makes a Success whose data is null throw a NullPointerException instead
                // of being skipped.
                equipmentItemAdapter.setList(result.data!!)
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
            }
        }
    }
}
