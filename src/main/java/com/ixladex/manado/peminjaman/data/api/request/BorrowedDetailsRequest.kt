/*
 * One equipment entry in a borrowing request, with its checks and condition.
 */
package com.ixladex.manado.peminjaman.data.api.request

data class BorrowedDetailsRequest (
  val equipment_id: String,
  val is_check_team_on_borrowed: Boolean,
  val is_check_officer_on_borrowed: Boolean,
  val condition_on_borrowed: String
)
