/*
 * Holds a category whose fields all default to null when omitted.
 */
package com.ixladex.manado.peminjaman.domain.model

data class Category(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val icon: String? = null,
)
