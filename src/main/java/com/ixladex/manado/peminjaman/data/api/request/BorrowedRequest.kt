/*
 * Borrowing request for a letter, with dates, status and a BorrowedDetailsRequest list.
 */
package com.ixladex.manado.peminjaman.data.api.request

data class BorrowedRequest (
  val signature_password: String,
  val letter_id: String,
  val borrowed_date: String,
  val return_date: String,
  val status: String,
  val details: List<BorrowedDetailsRequest>
)
