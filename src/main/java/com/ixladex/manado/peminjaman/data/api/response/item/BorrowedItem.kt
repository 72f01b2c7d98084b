/*
 * Borrowing record whose applicant, giver, known_officer and letter types are set by the caller;
 * borrowed_details is a nullable BorrowedDetailItem list defaulting to null.
 */
package com.ixladex.manado.peminjaman.data.api.response.item

data class BorrowedItem<A, B, C, D>(
    val id: String,
    val applicant: A,
    val giver: B,
    val known_officer: C,
    val letter: D,

    val borrowed_date: String,
    val return_date: String,

    val status: String,
    val borrowed_details: List<BorrowedDetailItem>? = null,

    val updated_at: String,
    val created_at: String
)
