/*
 * Category with id, name, code and icon, each nullable and defaulting to null.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

data class CategoryItem(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val icon: String? = null
)
