/*
 * Pairs a YouTube link with an embedded EquipmentItem product record.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

data class TutorialItem(
    val id: Int,
    val link_youtube: String,
    val product: EquipmentItem,
)
