/*
 * Exposes an upstream flow of raw borrow responses as a flow of Resource values. Each call to
 * collect starts its own collection of upstream and routes every response through a new
 * BorrowEquipmentCollector that wraps the caller's collector, so mapping happens only while
 * collecting.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowItem
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BorrowEquipmentFlow(private val upstream: Flow<ApiResponse<List<BorrowItem>?>>) :
    Flow<Resource<List<Borrowed<User, User, User, Letter>>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Borrowed<User, User, User, Letter>>>>) {
        upstream.collect(BorrowEquipmentCollector(collector))
    }
}
