/*
 * Models one piece of equipment as read from the API response.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

/**
 * Every property defaults to null, so any absent key leaves its field null.
 */
data class EquipmentItem(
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
