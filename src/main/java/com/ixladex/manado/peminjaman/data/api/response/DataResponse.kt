/*
 * Wraps a payload of type T together with message and status strings.
 */
package com.ixladex.manado.peminjaman.data.api.response

data class DataResponse<T>(
    val message: String,
    val status: String,
    val data: T
)
