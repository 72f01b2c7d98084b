/*
 * Adapts remote API flows and a local borrow cache into the domain types that ISimsRepository
 * exposes. Remote calls return flows that turn each ApiResponse into a Resource: Success is mapped
 * to a domain model, Empty becomes Loading and Error keeps its message. Local writes go to the
 * disk IO executor and return at once. The one count read runs synchronously on the caller's
 * thread, so it may run before a write queued just earlier has finished. The class keeps no state
 * of its own beyond the three injected sources.
 */
package com.ixladex.manado.peminjaman.data.repository

import com.ixladex.manado.peminjaman.data.api.ApiDataSource
import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.data.local.LocalDataSource
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.BorrowCache
import com.ixladex.manado.peminjaman.domain.model.Category
import com.ixladex.manado.peminjaman.domain.model.Equipment
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.Login
import com.ixladex.manado.peminjaman.domain.model.Tutorial
import com.ixladex.manado.peminjaman.domain.model.User
import com.ixladex.manado.peminjaman.domain.repository.ISimsRepository
import com.ixladex.manado.peminjaman.utils.AppExecutors
import com.ixladex.manado.peminjaman.utils.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds the API source for network calls, the local source for the borrow cache and the executors
 * used to move cache writes off the calling thread.
 */
class SimsRepository(
    private val apiDataSource: ApiDataSource,
    private val appExecutors: AppExecutors,
    private val localDataSource: LocalDataSource
): ISimsRepository {

    override fun borrowEquipment(
        token: String,
        request: BorrowedRequest
    ): Flow<Resource<Borrowed<String, String, String, String>>> {
        // The flow is cold: apiDataSource.borrowEquipment is called inside collect, so nothing is
        // sent until a collector arrives, and each new collection calls the API again.
        return object : Flow<Resource<Borrowed<String, String, String, String>>>{
            override suspend fun collect(collector: FlowCollector<Resource<Borrowed<String, String, String, String>>>) {
                apiDataSource.borrowEquipment(token, request).collect {
                    val result = when (it) {
                        is ApiResponse.Success -> {
                            // The payload is mapped to a domain model inline. A Success whose
                            // data is null throws NullPointerException here, and the exception
                            // ends the collection instead of becoming Resource.Error.
                            Resource.Success(DataMapper.borrowItemToBorrowed(it.data!!))
                        }
                        is ApiResponse.Empty -> {
                            // Collectors cannot tell an empty response from one still in progress,
                            // because both appear as Loading.
                            Resource.Loading()
                        }
                        is ApiResponse.Error -> {
                            // The message is passed through unchanged, so any text shown to the
                            // user comes straight from the API layer.
                            Resource.Error(it.errorMessage)
                        }
                    }
                    // Results are emitted one for one and in the order of the upstream responses,
                    // on the collector's own coroutine.
                    collector.emit(result)
                }
            }
        }
    }

    /**
     * This follows the same mapping as borrowEquipment, but the payload stays the String the API
     * returned.
     */
    override fun cancelBorrowed(token: String, borrowedId: String): Flow<Resource<String>> {
        // This flow is also cold, so each collection calls cancelBorrowed on the API again and may
        // repeat the cancellation.
        return object : Flow<Resource<String>>{
            override suspend fun collect(collector: FlowCollector<Resource<String>>) {
                apiDataSource.cancelBorrowed(token, borrowedId).collect {
                    val result = when (it) {
                        is ApiResponse.Success -> {
                            Resource.Success(it.data!!)
                        }
                        is ApiResponse.Empty -> {
                            Resource.Loading()
                        }
                        is ApiResponse.Error -> {
                            Resource.Error(it.errorMessage)
                        }
                    }
                    collector.emit(result)
                }
            }
        }
    }

    override fun getAllBorrowCache(): Flow<List<BorrowCache>> {
        return object : Flow<List<BorrowCache>>{
            override suspend fun collect(collector: FlowCollector<List<BorrowCache>>) {
                // Each list the local source emits is mapped as a whole, so collectors get a
                // complete new list on every change rather than single items.
                localDataSource.getBorrowCache().collect {
                    collector.emit(DataMapper.borrowCacheEntityToBorrowCache(it))
                }
            }
        }
    }

    /**
     * From here to userUpdateProfile, every API call goes through its mapping flow in this package,
     * which maps the payload to a domain model (returnBorrowed passes it through as Any) and turns
     * Empty into Loading, as cancelBorrowed does.
     */
    override fun getBorrowEquipment(token: String, status: String): Flow<Resource<List<Borrowed<User, User, User, Letter>>>> {
        // Unlike the anonymous flows above, apiDataSource.getBorrowEquipment is invoked here, when
        // this method is called, and the resulting flow is handed to the wrapper.
        return BorrowEquipmentFlow(apiDataSource.getBorrowEquipment(token, status))
    }

    override fun getCategory(): Flow<Resource<List<Category>>> {
        return CategoryFlow(apiDataSource.getCategory())
    }

    override fun getEquipment(): Flow<Resource<List<Equipment>>> {
        return EquipmentFlow(apiDataSource.getEquipment())
    }

    override fun getEquipmentByCategory(categoryId: String): Flow<Resource<List<Equipment>>> {
        return EquipmentByCategoryFlow(apiDataSource.getEquipmentByCategory(categoryId))
    }

    override fun getEquipmentByCode(code: String): Flow<Resource<Equipment>> {
        return EquipmentByCodeFlow(apiDataSource.getEquipmentByCode(code))
    }

    override fun getLetters(token: String): Flow<Resource<List<Letter>>> {
        return LettersMapFlow(apiDataSource.getLetters(token))
    }

    override fun getTutorial(token: String, productName: String): Flow<Resource<List<Tutorial>>> {
        return TutorialMapFlow(apiDataSource.getTutorial(token, productName))
    }

    override fun getUserDetail(token: String): Flow<Resource<Login>> {
        return UserDetailMapFlow(apiDataSource.getUserDetail(token))
    }

    override fun login(request: LoginRequest): Flow<Resource<Login>> {
        return LoginMapFlow(apiDataSource.login(request))
    }

    override fun returnBorrowed(
        token: String,
        borrowedId: String,
        request: ReturnedRequest
    ): Flow<Resource<Any>> {
        // The ReturnedRequest is forwarded together with the id, so the id in the path and the
        // request body are supplied separately by the caller.
        return ReturnBorrowedMapFlow(apiDataSource.returnBorrowed(token, borrowedId, request))
    }

    override fun userUpdatePassword(
        token: String,
        request: ChangePasswordRequest
    ): Flow<Resource<Login>> {
        return UserUpdatePasswordFlow(apiDataSource.userUpdatePassword(token, request))
    }

    /**
     * The photo may be null and is passed through unchanged. The name and email are already-built
     * multipart bodies.
     */
    override fun userUpdateProfile(
        token: String,
        photo: MultipartBody.Part?,
        name: RequestBody,
        email: RequestBody
    ): Flow<Resource<Login>> {
        return UserUpdateProfileFlow(apiDataSource.userUpdateProfile(token, photo, name, email))
    }

    override fun deleteAllBorrowCache() {
        // Clearing the cache happens in the background, and the method returns before the rows are
        // gone.
        appExecutors.diskIO().execute {
            localDataSource.deleteAllBorrowCache()
        }
    }

    override fun deleteBorrowCacheByCode(code: String) {
        // Matching by code is left to the local source, and this call does not report how many
        // rows it removed.
        appExecutors.diskIO().execute {
            localDataSource.deleteBorrowCacheByCode(code)
        }
    }

    override fun getBorrowCacheCountByCode(code: String): Int {
        // Nothing here routes this read to an executor, so it runs on the caller's thread. It can
        // return a count from before a delete or insert that is still queued.
        return localDataSource.getBorrowCacheCountByCode(code)
    }

    override fun insertBorrowCache(borrowCache: BorrowCache) {
        // Mapping to the entity happens on the caller's thread before the task is queued, so the
        // executor only performs the insert.
        val entity = DataMapper.borrowCacheToBorrowCacheEntity(borrowCache)
        appExecutors.diskIO().execute {
            localDataSource.insertBorrowCache(entity)
        }
    }

    /**
     * The id and new amount are forwarded as given. No range or sign check happens here, so zero or
     * negative amounts reach the local source unchanged.
     */
    override fun updateBorrowCacheAmount(id: Int, newAmount: Int) {
        // Like the other writes, the update is queued, and nothing reports back whether the id
        // matched a row.
        appExecutors.diskIO().execute {
            localDataSource.updateBorrowCache(id, newAmount)
        }
    }

}
