/*
 * Defines the boundary between view models and the data layer, with the same operations and
 * signatures as ISimsRepository, so callers depend on this interface and not on the repository.
 * Remote calls come back as a Flow of Resource. The borrow-cache methods mirror the repository's
 * synchronous cache calls.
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

import kotlinx.coroutines.flow.Flow

/**
 * SimsInteract implements this by forwarding each call to the repository.
 */
interface SimsCase {
    fun getCategory(): Flow<Resource<List<Category>>>
    fun getEquipmentByCategory(categoryId: String): Flow<Resource<List<Equipment>>>
    fun getEquipmentByCode(code: String): Flow<Resource<Equipment>>
    /**
     * login takes no token, while the profile and password calls below need one.
     */
    fun login(request: LoginRequest): Flow<Resource<Login>>
    fun getUserDetail(token: String): Flow<Resource<Login>>
    fun userUpdateProfile(token: String, photo: MultipartBody.Part?, name: RequestBody, email: RequestBody): Flow<Resource<Login>>
    fun userUpdatePassword(token: String, request: ChangePasswordRequest): Flow<Resource<Login>>
    fun getEquipment(): Flow<Resource<List<Equipment>>>
    fun borrowEquipment(token: String, request: BorrowedRequest): Flow<Resource<Borrowed<String, String, String, String>>>
    fun getLetters(token: String): Flow<Resource<List<Letter>>>
    /**
     * Each returned item has User in three type slots and Letter in the fourth, unlike the
     * all-String Borrowed from borrowEquipment.
     */
    fun getBorrowEquipment(token: String, status: String): Flow<Resource<List<Borrowed<User, User, User, Letter>>>>
    fun cancelBorrowed(token: String, borrowedId: String): Flow<Resource<String>>
    fun returnBorrowed(token: String, borrowedId: String, request: ReturnedRequest): Flow<Resource<Any>>
    fun getTutorial(token: String, productName: String): Flow<Resource<List<Tutorial>>>

    // Cache methods
    fun getAllBorrowCache(): Flow<List<BorrowCache>>
    fun insertBorrowCache(borrowCache: BorrowCache)
    fun deleteAllBorrowCache()
    /**
     * Changes the amount of an existing cache entry by id, whereas the delete and count calls
     * below select entries by code.
     */
    fun updateBorrowCacheAmount(id: Int, newAmount: Int)
    fun deleteBorrowCacheByCode(code: String)
    /**
     * Returns an Int directly, not a Flow.
     */
    fun getBorrowCacheCountByCode(code: String): Int

}
