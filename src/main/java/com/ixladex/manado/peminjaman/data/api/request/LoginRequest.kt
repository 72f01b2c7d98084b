/*
 * Carries the email and password credentials sent to log in.
 */
package com.ixladex.manado.peminjaman.data.api.request

data class LoginRequest (
  val email: String,
  val password: String
)
