/*
 * Wraps an upstream flow of category responses so collectors receive Resource<List<Category>>
 * instead. Every collect call collects upstream once through a new CategoryCollector bound to that
 * caller.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.CategoryItem
import com.ixladex.manado.peminjaman.domain.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryFlow(private val upstream: Flow<ApiResponse<List<CategoryItem>?>>) :
    Flow<Resource<List<Category>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Category>>>) {
        upstream.collect(CategoryCollector(collector))
    }
}
