/*
 * Generic data holder whose applicant, giver, known_officer and letter types are set by A, B, C
 * and D; borrowed_details defaults to null.
 */
package com.ixladex.manado.peminjaman.domain.model

data class Borrowed<A, B, C, D>(
    val id: String,
    val applicant: A,
    val giver: B,
    val known_officer: C,
    val letter: D,
    val borrowed_date: String,
    val return_date: String,
    val status: String,
    val borrowed_details: List<BorrowedDetail>? = null,
    val updated_at: String,
    val created_at: String
)
