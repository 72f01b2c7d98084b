/*
 * Immutable user record that is Serializable, so it can be carried inside a serialized Letter.
 */
package com.ixladex.manado.peminjaman.domain.model

/**
 * is_active is an Int rather than a Boolean, and seven fields are nullable.
 */
data class User(
    val id: String,
    val nip: String,
    val name: String,
    val email: String,
    val phone_number: String?,
    val position: String,
    val signature_password: String?,
    val email_verified_at: String?,
    val is_active: Int,
    val created_at: String,
    val updated_at: String,
    val fcm_token: String?,
    val rank_or_class: String?,
    val avatar: String?
) : java.io.Serializable
