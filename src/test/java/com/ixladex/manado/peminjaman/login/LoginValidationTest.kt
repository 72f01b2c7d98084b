/*
 * Both tests share a lazily built login activity. JUnit makes a new test class instance per test,
 * so each test gets its own activity. One test types invalid field values and reads the
 * TextInputLayout helper texts. The other submits a refused password and expects the failure
 * dialog, no stored session and no started activity.
 */
package com.ixladex.manado.peminjaman.login

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log-in rules: what is typed is checked before sending; a refused password stores nothing. */
class LoginValidationTest : AppTest() {
    private val activity by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }
    private fun text(id: Int) = activity.findViewById<TextView>(id)
    /**
     * Gives null when the layout shows no helper text, which is how a field with no error is
     * checked.
     */
    private fun helper(id: Int) = activity.findViewById<TextInputLayout>(id).helperText?.toString()

    @Test
    fun invalidEmailOrEmptyPasswordKeepsTheButtonDisabledWithHelperText() {
        text(R.id.edt_email).text = "andi@example"
        text(R.id.edt_password).text = "andi12345"
        assertFalse(text(R.id.btn_login).isEnabled)
        assertEquals("Format email tidak valid", helper(R.id.ttl_email))

        // Correcting the email must clear its helper text, so the messages are recomputed on each
        // change and not only added.
        text(R.id.edt_email).text = "andi@example.com"
        text(R.id.edt_password).text = ""
        assertFalse(text(R.id.btn_login).isEnabled)
        assertNull(helper(R.id.ttl_email))
        assertEquals("Kata sandi wajib diisi", helper(R.id.ttl_password))
    }

    @Test
    fun refusedPasswordShowsTheFailureDialogAndStoresNoSession() {
        text(R.id.edt_email).text = "andi@example.com"
        text(R.id.edt_password).text = "salah-sandi"
        text(R.id.btn_login).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CustomMessageDialog }
        assertEquals("Login Gagal", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.header).text.toString())
        assertFalse(SessionManager(app).isLogin())
        // No activity may start after a refused login.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
