/*
 * Immutable sign-in result, where token defaults to null when omitted.
 */
package com.ixladex.manado.peminjaman.domain.model

/**
 * Only nip, avatar and token may be null.
 */
data class Login(
    val id: String,
    val name: String,
    val email: String,
    val nip: String?,
    val avatar: String?,
    val token: String? = null
)
