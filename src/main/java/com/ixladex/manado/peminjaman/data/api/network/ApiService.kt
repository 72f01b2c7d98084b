/*
 * Declares the Retrofit endpoints for borrowing, returning and cancelling equipment, browsing
 * equipment and categories, reading letters and tutorials, logging in and editing the user. Every
 * call is a suspend function that returns Retrofit's Response. An HTTP error status therefore
 * comes back as a value to check with isSuccessful rather than as an exception, while transport
 * failures still throw. All paths are relative and resolve against the base URL that NetworkClient
 * sets.
 */
package com.ixladex.manado.peminjaman.data.api.network

import com.ixladex.manado.peminjaman.data.api.request.BorrowedRequest
import com.ixladex.manado.peminjaman.data.api.request.ChangePasswordRequest
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.data.api.request.ReturnedRequest
import com.ixladex.manado.peminjaman.data.api.response.DataResponse
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowItem
import com.ixladex.manado.peminjaman.data.api.response.item.BorrowedItem
import com.ixladex.manado.peminjaman.data.api.response.item.CategoryItem
import com.ixladex.manado.peminjaman.data.api.response.item.EquipmentItem
import com.ixladex.manado.peminjaman.data.api.response.item.LetterItem
import com.ixladex.manado.peminjaman.data.api.response.item.LoginItem
import com.ixladex.manado.peminjaman.data.api.response.item.TutorialItem
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * The caller passes the full Authorization header value; nothing here adds a prefix. Gson
     * reads the reply's BorrowedItem with all four type arguments as String, unlike
     * getBorrowEquipment, whose BorrowItem uses UserItem and LetterItem arguments.
     */
    @POST("api/borrowed")
    suspend fun borrowEquipment(
        @Header("Authorization") token: String,
        @Body request: BorrowedRequest
    ): Response<DataResponse<BorrowedItem<String, String, String, String>>>

    /**
     * Retrofit URL-encodes the id into its path segment, so an id containing a slash still stays
     * one segment.
     */
    @POST("api/borrowed/{borrowedId}/cancel")
    suspend fun cancelBorrowed(
        @Header("Authorization") token: String,
        @Path("borrowedId") borrowedId: String
    ): Response<DataResponse<String>>

    /**
     * One endpoint lists borrowings for every status, and only the status query string decides
     * which ones come back.
     */
    @GET("api/borrowed")
    suspend fun getBorrowEquipment(
        @Header("Authorization") token: String,
        @Query("status") status: String
    ): Response<DataResponse<List<BorrowItem>>>

    /**
     * Category and equipment reads send no Authorization header, unlike the borrowing, letter,
     * tutorial and user calls.
     */
    @GET("api/category")
    suspend fun getAllCategory(): Response<DataResponse<List<CategoryItem>>>

    @GET("api/equipment")
    suspend fun getEquipment(): Response<DataResponse<List<EquipmentItem>>>

    @GET("api/equipment/category/{categoryId}")
    suspend fun getEquipmentByCategory(
        @Path("categoryId") categoryId: String
    ): Response<DataResponse<List<EquipmentItem>>>

    @GET("api/equipment/code/{code}")
    suspend fun getEquipmentByCode(@Path("code") code: String): Response<DataResponse<EquipmentItem>>

    @GET("api/letters")
    suspend fun getLetters(@Header("Authorization") token: String): Response<DataResponse<List<LetterItem>>>

    @GET("api/tutorial")
    suspend fun getTutorial(
        @Header("Authorization") token: String,
        @Query("product") productName: String
    ): Response<DataResponse<List<TutorialItem>>>

    @GET("api/user")
    suspend fun getUserDetail(@Header("Authorization") token: String): Response<DataResponse<LoginItem>>

    /**
     * login sends no token. Its reply has the same LoginItem type as getUserDetail and both user
     * updates.
     */
    @POST("api/login")
    suspend fun login(@Body request: LoginRequest): Response<DataResponse<LoginItem>>

    @POST("api/borrowed/{borrowedId}/return")
    suspend fun returnBorrowed(
        @Header("Authorization") token: String,
        @Path("borrowedId") borrowedId: String,
        @Body request: ReturnedRequest
    ): Response<DataResponse<String>>

    @POST("api/user/password")
    suspend fun userUpdatePassword(
        @Header("Authorization") token: String,
        @Body request: ChangePasswordRequest
    ): Response<DataResponse<LoginItem>>

    @Multipart
    @POST("api/user")
    suspend fun userUpdate(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody
    ): Response<DataResponse<LoginItem>>
}
