package com.ixladex.manado.peminjaman.domain.usecase

import Q4.H_2
import Q4.z_2

import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.repository.ISimsRepository

import kotlinx.coroutines.flow.Flow

/**
 * Every method forwards its arguments unchanged and in the same order, and returns the
 * repository's result as is. No mapping, caching or retry happens at this layer, so behaviour on
 * empty or failing input is whatever the repository does.
 */
class SimsInteract(private val iSimsRepository: ISimsRepository): SimsCase {
    override fun getCategory(): Flow<*> {
        return iSimsRepository.getCategory()
    }
    override fun getEquipmentByCategory(categoryId: String): Flow<*> {
        return iSimsRepository.getEquipmentByCategory(categoryId)
    }
    override fun getEquipmentByCode(code: String): Flow<*> {
        return iSimsRepository.getEquipmentByCode(code)
    }
    override fun login(request: LoginRequest): Flow<*> {
        return iSimsRepository.login(request)
    }
    override fun getUserDetail(token: String): Flow<*> {
        return iSimsRepository.getUserDetail(token)
    }
    override fun userUpdateProfile(
        token: String,
        photo: z_2?,
        name: H_2,
        email: H_2
    ): Flow<*> {
        // A null photo is forwarded as null, not replaced, so the repository alone decides what a
        // missing photo means.
        return iSimsRepository.userUpdateProfile(token, photo, name, email)
    }
    override fun userUpdatePassword(
        token: String,
        request: ChangePasswordRequest
    ): Flow<*> {
        return iSimsRepository.userUpdatePassword(token, request)
    }
    override fun getEquipment(): Flow<*> {
        return iSimsRepository.getEquipment()
    }
    override fun borrowEquipment(
        token: String,
        request: BorrowedRequest
    ): Flow<*> {
        return iSimsRepository.borrowEquipment(token, request)
    }
    override fun getLetters(token: String): Flow<*> {
        return iSimsRepository.getLetters(token)
    }
    override fun getBorrowEquipment(token: String, status: String): Flow<*> {
        return iSimsRepository.getBorrowEquipment(token, status)
    }
    override fun cancelBorrowed(
        token: String,
        borrowedId: String
    ): Flow<*> {
        return iSimsRepository.cancelBorrowed(token, borrowedId)
    }
    override fun returnBorrowed(
        token: String,
        borrowedId: String,
        request: ReturnedRequest
    ): Flow<*> {
        return iSimsRepository.returnBorrowed(token, borrowedId, request)
    }
    override fun getTutorial(token: String, productName: String): Flow<*> {
        // productName goes into the repository's productCode slot. Renaming either side will not
        // catch a mismatch in meaning.
        return iSimsRepository.getTutorial(token, productName)
    }

    // BorrowCache
    override fun getAllBorrowCache(): Flow<*> {
        return iSimsRepository.getAllBorrowCache()
    }
    override fun insertBorrowCache(borrowCache: BorrowCache) {
        iSimsRepository.insertBorrowCache(borrowCache)
    }
    override fun deleteAllBorrowCache() {
        iSimsRepository.deleteAllBorrowCache()
    }
    override fun updateBorrowCacheAmount(id: Int, newAmount: Int) {
        // newAmount is not range-checked here. Zero or negative amounts reach the repository
        // unchanged.
        iSimsRepository.updateBorrowCacheAmount(id, newAmount)
    }
    override fun deleteBorrowCacheByCode(code: String) {
        iSimsRepository.deleteBorrowCacheByCode(code)
    }
    override fun getBorrowCacheCountByCode(code: String): Int {
        // Synchronous call that runs on whichever thread invokes it.
        return iSimsRepository.getBorrowCacheCountByCode(code)
    }

}
