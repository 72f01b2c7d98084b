package com.ixladex.manado.peminjaman.domain.usecase

import Q4.H_2
import Q4.z_2

import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.domain.model.BorrowCache

import kotlinx.coroutines.flow.Flow

/**
 * The boundary view models depend on. It mirrors ISimsRepository method for method, so a method
 * added there also needs adding here and in SimsInteract.
 */
interface SimsCase {
    fun getCategory(): Flow<*>
    fun getEquipmentByCategory(categoryId: String): Flow<*>
    fun getEquipmentByCode(code: String): Flow<*>
    fun login(request: LoginRequest): Flow<*>
    fun getUserDetail(token: String): Flow<*>
    fun userUpdateProfile(token: String, photo: z_2?, name: H_2, email: H_2): Flow<*>
    fun userUpdatePassword(token: String, request: ChangePasswordRequest): Flow<*>
    fun getEquipment(): Flow<*>
    fun borrowEquipment(token: String, request: BorrowedRequest): Flow<*>
    fun getLetters(token: String): Flow<*>
    fun getBorrowEquipment(token: String, status: String): Flow<*>
    /**
     * borrowedId is handed to the repository's borrowId parameter.
     */
    fun cancelBorrowed(token: String, borrowedId: String): Flow<*>
    fun returnBorrowed(token: String, borrowedId: String, request: ReturnedRequest): Flow<*>
    /**
     * productName is handed to the repository's productCode parameter, so callers must pass the
     * value that parameter expects.
     */
    fun getTutorial(token: String, productName: String): Flow<*>

    // Cache methods
    fun getAllBorrowCache(): Flow<*>
    fun insertBorrowCache(borrowCache: BorrowCache)
    fun deleteAllBorrowCache()
    fun updateBorrowCacheAmount(id: Int, newAmount: Int)
    fun deleteBorrowCacheByCode(code: String)
    fun getBorrowCacheCountByCode(code: String): Int

}
