/*
 * Implements SimsCase by handing every call to the ISimsRepository it is built with. Arguments
 * pass through unchanged, and the repository's Flow or value is returned as is. No mapping,
 * caching or state lives here, so Resource emission, threading and error handling all come from
 * the repository. The remote group returns Flows for callers to collect. The borrow-cache group
 * runs as plain calls, and their exceptions propagate straight to the caller.
 */
package com.ixladex.manado.peminjaman.domain.usecase

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.Category
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.Login
import com.ixladex.manado.peminjaman.domain.model.Tutorial
import com.ixladex.manado.peminjaman.domain.model.User
import com.ixladex.manado.peminjaman.domain.repository.ISimsRepository

import kotlinx.coroutines.flow.Flow

/**
 * The repository is the only dependency and is kept for the object's lifetime, so replacing it
 * changes every operation at once.
 */
class SimsInteract(private val iSimsRepository: ISimsRepository): SimsCase {
    override fun getCategory(): Flow<Resource<List<Category>>> {
        return iSimsRepository.getCategory()
    }
    override fun getEquipmentByCategory(categoryId: String): Flow<Resource<List<Equipment>>> {
        return iSimsRepository.getEquipmentByCategory(categoryId)
    }
    override fun getEquipmentByCode(code: String): Flow<Resource<Equipment>> {
        return iSimsRepository.getEquipmentByCode(code)
    }
    override fun login(request: LoginRequest): Flow<Resource<Login>> {
        return iSimsRepository.login(request)
    }
    override fun getUserDetail(token: String): Flow<Resource<Login>> {
        return iSimsRepository.getUserDetail(token)
    }
    override fun userUpdateProfile(
        token: String,
        photo: MultipartBody.Part?,
        name: RequestBody,
        email: RequestBody
    ): Flow<Resource<Login>> {
        // A null photo is passed on as null, so the repository decides whether the request omits
        // it.
        return iSimsRepository.userUpdateProfile(token, photo, name, email)
    }
    override fun userUpdatePassword(
        token: String,
        request: ChangePasswordRequest
    ): Flow<Resource<Login>> {
        return iSimsRepository.userUpdatePassword(token, request)
    }
    override fun getEquipment(): Flow<Resource<List<Equipment>>> {
        return iSimsRepository.getEquipment()
    }
    override fun borrowEquipment(
        token: String,
        request: BorrowedRequest
    ): Flow<Resource<Borrowed<String, String, String, String>>> {
        // The result uses Borrowed with String in all four slots, a different shape from the items
        // returned by getBorrowEquipment.
        return iSimsRepository.borrowEquipment(token, request)
    }
    override fun getLetters(token: String): Flow<Resource<List<Letter>>> {
        return iSimsRepository.getLetters(token)
    }
    /**
     * status is forwarded verbatim, with no check here on which values are allowed.
     */
    override fun getBorrowEquipment(token: String, status: String): Flow<Resource<List<Borrowed<User, User, User, Letter>>>> {
        return iSimsRepository.getBorrowEquipment(token, status)
    }
    override fun cancelBorrowed(
        token: String,
        borrowedId: String
    ): Flow<Resource<String>> {
        return iSimsRepository.cancelBorrowed(token, borrowedId)
    }
    override fun returnBorrowed(
        token: String,
        borrowedId: String,
        request: ReturnedRequest
    ): Flow<Resource<Any>> {
        // The data type is Any, so a collector has to inspect the payload before it can use it.
        return iSimsRepository.returnBorrowed(token, borrowedId, request)
    }
    override fun getTutorial(token: String, productName: String): Flow<Resource<List<Tutorial>>> {
        return iSimsRepository.getTutorial(token, productName)
    }

    // BorrowCache
    override fun getAllBorrowCache(): Flow<List<BorrowCache>> {
        // Returns the repository's Flow itself, so each collector sees whatever cache updates the
        // repository emits.
        return iSimsRepository.getAllBorrowCache()
    }
    override fun insertBorrowCache(borrowCache: BorrowCache) {
        // Runs on the caller's thread with no dispatcher switch here, so the caller chooses the
        // context.
        iSimsRepository.insertBorrowCache(borrowCache)
    }
    override fun deleteAllBorrowCache() {
        iSimsRepository.deleteAllBorrowCache()
    }
    override fun updateBorrowCacheAmount(id: Int, newAmount: Int) {
        iSimsRepository.updateBorrowCacheAmount(id, newAmount)
    }
    override fun deleteBorrowCacheByCode(code: String) {
        iSimsRepository.deleteBorrowCacheByCode(code)
    }
    /**
     * Returns the repository's count at once, with no dispatcher switch here, so the calling
     * context is the caller's choice.
     */
    override fun getBorrowCacheCountByCode(code: String): Int {
        return iSimsRepository.getBorrowCacheCountByCode(code)
    }

}
