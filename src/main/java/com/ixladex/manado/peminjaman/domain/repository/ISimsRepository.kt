package com.ixladex.manado.peminjaman.domain.repository

import Q4.H_2
import Q4.z_2

import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.domain.model.BorrowCache

import kotlinx.coroutines.flow.Flow

/**
 * Data access contract. Every query returns Flow<*>, so the element type is not checked at compile
 * time and collectors must cast what is emitted.
 */
interface ISimsRepository {
    fun getCategory(): Flow<*>
    fun getEquipmentByCategory(category: String): Flow<*>
    fun getEquipmentByCode(equipmentCode: String): Flow<*>
    fun login(loginRequest: LoginRequest): Flow<*>
    fun getUserDetail(accessToken: String): Flow<*>
    fun userUpdateProfile(accessToken: String, photo: z_2?, name: H_2, email: H_2): Flow<*>
    fun userUpdatePassword(accessToken: String, changePasswordRequest: ChangePasswordRequest): Flow<*>
    fun getEquipment(): Flow<*>
    fun borrowEquipment(accessToken: String, borrowedRequest: BorrowedRequest): Flow<*>
    fun getLetters(accessToken: String): Flow<*>
    fun getBorrowEquipment(accessToken: String, status: String): Flow<*>
    fun cancelBorrowed(accessToken: String, borrowId: String): Flow<*>
    fun returnBorrowed(accessToken: String, borrowId: String, returnedRequest: ReturnedRequest): Flow<*>
    fun getTutorial(accessToken: String, productCode: String): Flow<*>

    // Cache methods
    fun getAllBorrowCache(): Flow<*>
    /**
     * Cache writes return Unit, not a Flow, so callers get no completion or error signal through
     * the return value.
     */
    fun insertBorrowCache(borrowCache: BorrowCache)
    fun deleteAllBorrowCache()
    fun updateBorrowCacheAmount(id: Int, newAmount: Int)
    fun deleteBorrowCacheByCode(firebaseEquipmentCode: String)
    /**
     * Returns a plain Int, so the caller gets one snapshot and is not told of later cache changes.
     */
    fun getBorrowCacheCountByCode(code: String): Int
}
