/*
 * Plain data holder for an item; only isChecked is mutable, and it defaults to null.
 */
package com.ixladex.manado.peminjaman.domain.model

data class BorrowCache(
    val id: Int?,
    val code: String,
    val name: String,
    val type: String,
    val brand: String,
    val image: String,
    val amount: Int,
    var isChecked: Boolean? = null
)
