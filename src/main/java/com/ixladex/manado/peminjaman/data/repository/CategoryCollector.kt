/*
 * Maps each category response from upstream into a Resource and hands it to the downstream
 * collector before returning, so emissions stay one-for-one and in order. Success is converted by
 * DataMapper, Empty is reported as Loading, and Error passes only its message along.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.CategoryItem
import com.ixladex.manado.peminjaman.domain.model.Category
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class CategoryCollector(private val downstream: FlowCollector<Resource<List<Category>>>) :
    FlowCollector<ApiResponse<List<CategoryItem>?>> {
    override suspend fun emit(value: ApiResponse<List<CategoryItem>?>) {
        val resource = when (value) {
            is ApiResponse.Success -> {
                // A Success with null data makes the !! throw, which ends the collection.
                val categoryList = DataMapper.categoryItemToCategory(value.data!!)
                Resource.Success(categoryList)
            }
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(value.errorMessage)
        }
        downstream.emit(resource)
    }
}
