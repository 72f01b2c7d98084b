/*
 * Callback for a category-filtered equipment Resource that replaces the equipment adapter's list
 * on success; loading and error states change nothing.
 */
package com.ixladex.manado.peminjaman.ui.home

import com.ixladex.manado.peminjaman.adapter.EquipmentItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.domain.model.Equipment

class EquipmentByCategoryHandler(
    private val equipmentItemAdapter: EquipmentItemAdapter
) : (Resource<List<Equipment>>) -> Unit {
    override fun invoke(result: Resource<List<Equipment>>) {
        when (result) {
            is Resource.Success -> {
                // Null data on Success throws here through !! rather than being skipped.
                equipmentItemAdapter.setList(result.data!!)
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
            }
        }
    }
}
