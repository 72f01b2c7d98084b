/*
 * Holds an equipment record in which every field is nullable and defaults to null, so partial data
 * still constructs.
 */
package com.ixladex.manado.peminjaman.domain.model

/**
 * Any subset of fields can be passed by name; for example, Equipment(name = "x") leaves id and
 * is_borrowed null.
 */
data class Equipment(
    val id: Int? = null,
    val device_type: String? = null,
    val name: String? = null,
    val code: String? = null,
    val serial_number: String? = null,
    val barcode_symbology: String? = null,
    val unit: String? = null,
    val type: String? = null,
    val brand: String? = null,
    val note: String? = null,
    val condition: String? = null,
    val broken_date: String? = null,
    val is_borrowed: Int? = null,
    val image: String? = null
)
