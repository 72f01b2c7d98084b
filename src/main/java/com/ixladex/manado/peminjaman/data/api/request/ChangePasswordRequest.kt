/*
 * Carries the current and the new password for a password change.
 */
package com.ixladex.manado.peminjaman.data.api.request

data class ChangePasswordRequest (
  val oldPassword: String,
  val newPassword: String
)
