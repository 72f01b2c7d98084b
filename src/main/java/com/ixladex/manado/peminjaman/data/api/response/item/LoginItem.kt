/*
 * Logged-in user data; nip, avatar and token may be null.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

data class LoginItem(
    val id: String,
    val name: String,
    val email: String,
    val nip: String?,
    val avatar: String?,
    val token: String? = null
)
