/*
 * Wraps each remote call of the injected ApiService in a cold Flow of ApiResponse and moves that
 * call onto the IO dispatcher. Every method except getTutorial follows one pattern. It emits Empty
 * and runs the call. It then emits one of three results: Success with the body's data field for a
 * 2xx response, Error with a message that ApiErrorParser reads from the error response, or Error
 * with the exception's message if the call throws. Nothing is sent until a collector starts a
 * flow, and each new collection repeats the request. The class keeps no state besides the service,
 * so its methods may be called in any order.
 */
package com.ixladex.manado.peminjaman.data.api

import com.ixladex.manado.peminjaman.data.api.network.ApiResponse
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowItem
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowedItem
import com.ixladex.manado.peminjaman.data.api.response.item.CategoryItem
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.data.api.response.item.LetterItem
import com.ixladex.manado.peminjaman.data.api.response.item.LoginItem
import com.ixladex.manado.peminjaman.data.api.response.item.TutorialItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.ixladex.manado.peminjaman.utils.ApiErrorParser

/**
 * Calling a method only builds a flow and performs no network work. The request runs when the
 * returned flow is collected.
 */
class ApiDataSource(private val apiService: ApiService) {
    /**
     * Sends a borrow request with the caller's token. BorrowedItem is typed with four String
     * arguments, and its data may be null even on success.
     */
    fun borrowEquipment(token: String, request: BorrowedRequest) : Flow<ApiResponse<BorrowedItem<String, String, String, String>?>> {
        return flow {
            // Emitted before the request so collectors get a first value at once. A normal
            // collection therefore yields two values in order: Empty, then Success or Error.
            emit(ApiResponse.Empty)
            try {
                val response = apiService.borrowEquipment(token, request)
                if (response.isSuccessful) {
                    // Null when the body could not be read or its data field is absent. Success is
                    // still emitted with null, so collectors must handle a successful result that
                    // has no data.
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    // Non-2xx path. ApiErrorParser reads the error response, and orEmpty turns a
                    // null result or a missing message into an empty string, so Error never
                    // carries null.
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                // Catches failures thrown by the call itself. Calling toString on a null message
                // yields the text null, so the Error text is never a null reference.
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Names the borrow by borrowedId alongside the token. The success data is an optional string
     * rather than an item.
     */
    fun cancelBorrowed(token: String, borrowedId: String): Flow<ApiResponse<String?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.cancelBorrowed(token, borrowedId)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes status unchanged to the service to select which borrow records come back. The list
     * may be null inside Success.
     */
    fun getBorrowEquipment(token: String, status: String) : Flow<ApiResponse<List<BorrowItem>?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getBorrowEquipment(token, status)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Needs no token and follows the same Empty then Success or Error sequence as the token-based
     * calls.
     */
    fun getCategory() : Flow<ApiResponse<List<CategoryItem>?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getAllCategory()
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unfiltered equipment list with no token. Success data is the list or null.
     */
    fun getEquipment() : Flow<ApiResponse<List<EquipmentItem>?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getEquipment()
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern as getEquipment, narrowed by categoryId, which is forwarded unchanged.
     */
    fun getEquipmentByCategory(categoryId: String): Flow<ApiResponse<List<EquipmentItem>?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getEquipmentByCategory(categoryId)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Looks up a single item by code, so success data is one EquipmentItem or null rather than a
     * list.
     */
    fun getEquipmentByCode(code: String): Flow<ApiResponse<EquipmentItem?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getEquipmentByCode(code)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Token-authenticated list of LetterItem, with the same two-value sequence as the other calls.
     */
    fun getLetters(token: String): Flow<ApiResponse<List<LetterItem>?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getLetters(token)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the other methods, this one emits no leading Empty and never checks the HTTP status.
     * Its Success holds a non-null list, so a collector gets exactly one value.
     */
    fun getTutorial(token: String, productName: String) : Flow<ApiResponse<List<TutorialItem>>> =
        flow {
            try {
                val response = apiService.getTutorial(token, productName)
                // On a non-2xx response Retrofit leaves body null, so server errors surface here
                // as Empty rather than Error. Only a thrown exception produces Error.
                val dataTutorial = response.body()?.data
                if (dataTutorial != null) {
                    emit(ApiResponse.Success(dataTutorial))
                }else{
                    // Here Empty is the final value and means no data arrived, not that a request
                    // is still pending.
                    emit(ApiResponse.Empty)
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Fetches the user tied to the token. It returns the same LoginItem type as login and the two
     * update calls.
     */
    fun getUserDetail(token: String): Flow<ApiResponse<LoginItem?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.getUserDetail(token)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The only LoginItem call that takes no token. The request object carries what the service
     * needs to sign in.
     */
    fun login(request: LoginRequest) : Flow<ApiResponse<LoginItem?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.login(request)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends a ReturnedRequest for the borrow named by borrowedId. As with cancelBorrowed, the
     * success data is an optional string.
     */
    fun returnBorrowed(
        token: String,
        borrowedId: String,
        request: ReturnedRequest
    ): Flow<ApiResponse<String?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                // The argument order (token, borrowedId, request) must match the service method's
                // parameters, since all three are passed positionally.
                val response = apiService.returnBorrowed(token, borrowedId, request)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the password change for the token's user and returns the resulting LoginItem. That
     * item is null inside Success when the body has no data.
     */
    fun userUpdatePassword(
        token: String,
        request: ChangePasswordRequest
    ): Flow<ApiResponse<LoginItem?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                val response = apiService.userUpdatePassword(token, request)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Multipart profile update. The name and email parts are built by the caller as RequestBody
     * values, and the signature allows file to be null.
     */
    fun userUpdateProfile(
        token: String,
        file: MultipartBody.Part?,
        name: RequestBody,
        email: RequestBody
    ):Flow<ApiResponse<LoginItem?>> {
        return flow {
            emit(ApiResponse.Empty)
            try {
                // Forwards token, file, name and email positionally to apiService.userUpdate.
                // Reordering these arguments would send the wrong part under each field.
                val response = apiService.userUpdate(token, file, name, email)
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    emit(ApiResponse.Success(data))
                } else {
                    val errorMessage =
                        ApiErrorParser.parse(response)?.message.orEmpty()

                    emit(ApiResponse.Error(errorMessage))
                }
            } catch (exception: Exception) {
                emit(ApiResponse.Error(exception.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }
}
