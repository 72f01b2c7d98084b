/*
 * Turns each network response for borrowed-equipment records into a Resource and forwards it to
 * the wrapped downstream collector, with one output per input in arrival order. Success lists go
 * through DataMapper, Empty becomes Loading, and Error keeps its message.
 */
package com.ixladex.manado.peminjaman.data.repository

import android.util.Log
import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowItem
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class BorrowEquipmentCollector(private val downstream: FlowCollector<Resource<List<Borrowed<User, User, User, Letter>>>>) :
    FlowCollector<ApiResponse<List<BorrowItem>?>> {
    override suspend fun emit(value: ApiResponse<List<BorrowItem>?>) {
        Log.d("RESPONS", value.toString())
        val resource = when (value) {
            is ApiResponse.Success -> {
                val borrowedList =
                    DataMapper.borrowItemListToBorrowedList(
                        value.data!!
                    )
                Resource.Success(borrowedList)
            }
            is ApiResponse.Empty -> Resource.Loading()
            is ApiResponse.Error -> Resource.Error(value.errorMessage)
        }
        downstream.emit(resource)
    }
}
