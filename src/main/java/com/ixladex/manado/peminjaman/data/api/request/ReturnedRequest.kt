/*
 * Return request; unlike BorrowedRequest it has no letter_id or borrowed_date.
 */
package com.ixladex.manado.peminjaman.data.api.request

data class ReturnedRequest (
  val signature_password: String,
  val return_date: String,
  val status: String,
  val details: List<ReturnedDetailsRequest>
)
