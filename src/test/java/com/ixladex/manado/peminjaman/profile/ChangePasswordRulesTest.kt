/*
 * Opens the change-password form from the profile tab, fills the old, new and confirm fields, and
 * saves. Each test then logs in directly through the API with the original password. A change that
 * had reached the server would make that login fail. The wrong-old-password case also waits for
 * the failure dialog.
 */
package com.ixladex.manado.peminjaman.profile

import android.view.View
import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.MainActivity
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Change-password rules: the form is checked before sending; a wrong old password is refused. */
class ChangePasswordRulesTest : AppTest() {
    /**
     * Set by submit, so a test can keep using the same open form afterwards.
     */
    private lateinit var main: MainActivity

    /**
     * Opens a new main on each call. Idling after the profile click lets navigation to the form
     * finish before its fields are looked up.
     */
    private fun submit(old: String, new: String, confirm: String) {
        main = openMain(R.id.profile)
        main.findViewById<View>(R.id.cv_change_password).performClick()
        ShadowLooper.idleMainLooper()
        main.findViewById<TextView>(R.id.edt_password_old).text = old
        main.findViewById<TextView>(R.id.edt_password).text = new
        main.findViewById<TextView>(R.id.edt_confirm).text = confirm
        main.findViewById<View>(R.id.btn_save).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Calls ApiService from Koin's global context, with no screen involved, and asserts that the
     * HTTP response succeeded.
     */
    private fun oldPasswordStillWorks() = assertTrue(runBlocking {
        GlobalContext.get().get<ApiService>().login(LoginRequest("andi@example.com", "andi12345"))
    }.isSuccessful)

    @Test
    fun emptyFieldsAndMismatchAreRefusedWithAMessageAndNothingSent() {
        submit("andi12345", "", "")
        assertEquals("Harap isi dulu!", ShadowToast.getTextOfLatestToast())
        // The form stays open after the toast, so the second attempt reuses it. New and confirm
        // now differ, and old keeps what was typed.
        main.findViewById<TextView>(R.id.edt_password).text = "baru-andi"
        main.findViewById<TextView>(R.id.edt_confirm).text = "baru-lain"
        main.findViewById<View>(R.id.btn_save).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Password tidak sama!", ShadowToast.getTextOfLatestToast())
        oldPasswordStillWorks()
    }

    @Test
    fun wrongOldPasswordShowsTheFailureDialog() {
        submit("bukan-sandi", "baru-andi", "baru-andi")
        waitUntil { ShadowDialog.getLatestDialog() is CustomMessageDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Kata sandi gagal diperbarui.", dialog.findViewById<TextView>(R.id.message).text.toString())
        oldPasswordStillWorks()
    }
}
