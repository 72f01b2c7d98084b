/*
 * Callback for a category Resource that hands a successful list to the category adapter; every
 * other state leaves the adapter as it is.
 */
package com.ixladex.manado.peminjaman.ui.home

import com.ixladex.manado.peminjaman.adapter.CategoryEquipmentItemAdapter
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.domain.model.Category

class CategoryListHandler(
    private val categoryEquipmentItemAdapter: CategoryEquipmentItemAdapter
) : (Resource<List<Category>>) -> Unit {

    override fun invoke(result: Resource<List<Category>>) {
        when (result) {
            is Resource.Success -> {
                // A Success with null data is skipped without touching the adapter, unlike the
                // equipment handlers.
                result.data?.let {
                    categoryEquipmentItemAdapter.setList(it)
                }
            }
            else -> {
            }
        }
    }
}
