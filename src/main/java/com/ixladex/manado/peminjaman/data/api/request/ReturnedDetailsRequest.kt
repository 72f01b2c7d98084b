/*
 * Return-time team and officer checks, held as Int, unlike the Boolean borrowing flags.
 */
package com.ixladex.manado.peminjaman.data.api.request

data class ReturnedDetailsRequest (
  val is_check_team_on_return: Int,
  val is_check_officer_on_return: Int
)
