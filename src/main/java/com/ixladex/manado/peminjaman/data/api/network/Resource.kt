/*
 * UI-state wrapper in which Loading and Error may still carry earlier data, and only Error sets
 * message.
 */
package com.ixladex.manado.peminjaman.data.api.network

sealed class Resource<out T>(val data: T? = null, val message: String? = null) {
    class Success<out T>(data: T) : Resource<T>(data)
    class Loading<out T>(data: T? = null) : Resource<T>(data)
    class Error<out T>(message: String, data: T? = null) : Resource<T>(data, message)
}
