/*
 * Converts each ApiResponse holding letter items into a Resource of domain letters and forwards it
 * at once to the wrapped downstream collector. Each input produces one output, in arrival order.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.LetterItem
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class LettersMapCollector(
    private val downstream: FlowCollector<Resource<List<Letter>>>
): FlowCollector<ApiResponse<List<LetterItem>?>> {
    override suspend fun emit(value: ApiResponse<List<LetterItem>?>) {
        // Because emit suspends until downstream has handled the value, a slow consumer also slows
        // the upstream.
        return downstream.emit(when (value) {
            is ApiResponse.Success -> Resource.Success(
                data = DataMapper.letterItemToLetter(value.data!!)
            )
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(
                message = value.errorMessage
            )
        })
    }
}
