/*
 * One equipment entry of a borrowing, with Int check flags for team and officer at borrowing and
 * at return, plus conditions and timestamps; condition_on_return and equipment may be null.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

data class BorrowedDetailItem(
    val id: String,
    val borrowed_id: String,
    val equipment_id: String,

    val is_check_team_on_borrowed: Int,
    val is_check_officer_on_borrowed: Int,

    val is_check_team_on_return: Int,
    val is_check_officer_on_return: Int,

    val condition_on_borrowed: String,
    val condition_on_return: String?,

    val created_at: String,
    val updated_at: String,

    val equipment: EquipmentItem? = null
)
