/*
 * Holds one equipment entry of a borrowing, with Int check flags and conditions recorded at borrow
 * and at return.
 */
package com.ixladex.manado.peminjaman.domain.model

/**
 * Only is_check_team_on_return can change after construction, and equipment defaults to null when
 * it is omitted.
 */
data class BorrowedDetail(
    val id: String,
    val borrowed_id: String,
    val equipment_id: String,
    val is_check_team_on_borrowed: Int,
    val is_check_officer_on_borrowed: Int,
    var is_check_team_on_return: Int,
    val is_check_officer_on_return: Int,
    val condition_on_borrowed: String,
    val condition_on_return: String?,
    val created_at: String,
    val updated_at: String,
    val equipment: Equipment? = null       // menjadi nullable tapi ada default value
)
