/*
 * Turns a failed Retrofit reply's JSON error body into an ApiError. Gson fills message from a
 * top-level "message" field and leaves it null when the body has none.
 */
package com.ixladex.manado.peminjaman.utils

import com.google.gson.Gson
import retrofit2.Response

object ApiErrorParser {
    class ApiError(val message: String?)

    /**
     * Reads the message of an error reply's body; null when the body is missing or cannot be read.
     */
    fun parse(response: Response<*>): ApiError? = try {
        Gson().fromJson(response.errorBody()?.charStream(), ApiError::class.java)
    } catch (exception: Exception) {
        null
    }
}
