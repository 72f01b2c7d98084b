/*
 * Models a letter with its personnel list; only location is optional and defaults to null.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

data class LetterItem(
    val id: String,
    val number: String,
    val start: String,
    val end: String,
    val title: String,
    val file: String,
    val personnel: List<UserItem>,
    val location: String? = null,
    val is_borrowed: Boolean,
)
