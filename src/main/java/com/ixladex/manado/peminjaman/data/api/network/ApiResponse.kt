/*
 * Three-way call result: data on success, an error message, or Empty. Because Error and Empty use
 * Nothing, they fit any ApiResponse type.
 */
package com.ixladex.manado.peminjaman.data.api.network

sealed class ApiResponse<out R> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val errorMessage: String) : ApiResponse<Nothing>()
    object Empty : ApiResponse<Nothing>()
}
