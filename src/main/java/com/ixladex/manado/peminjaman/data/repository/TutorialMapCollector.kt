/*
 * Converts each tutorial ApiResponse into a Resource holding domain Tutorial objects and emits it
 * to downstream immediately, preserving order and count.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.TutorialItem
import com.ixladex.manado.peminjaman.domain.model.Tutorial
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class TutorialMapCollector(
    private val downstream: FlowCollector<Resource<List<Tutorial>>>
): FlowCollector<ApiResponse<List<TutorialItem>>> {
    override suspend fun emit(value: ApiResponse<List<TutorialItem>>) {
        return downstream.emit(when (value) {
            is ApiResponse.Success -> Resource.Success(
                data = DataMapper.tutorialItemToTutorial(value.data)
            )
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(
                message = value.errorMessage
            )
        })
    }
}
