/*
 * Immutable record pairing link_youtube with an Equipment product.
 */
package com.ixladex.manado.peminjaman.domain.model

/**
 * Unlike Letter and User, this record is not Serializable.
 */
data class Tutorial(
    val id: Int,
    val link_youtube: String,
    val product: Equipment
)
