/*
 * Changes the password through the profile screen and confirms the change with the server. After
 * saving, the redirect dialog appears and the screen returns to the profile tab. Direct login
 * calls then show that the new password works and the old one does not.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.data.api.request.LoginRequest
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Change password, through the profile's change-password card. */
class ChangePasswordJobTest : AppTest() {
    @Test
    fun newPasswordIsStoredByTheServerAndTheScreenGoesBack() {
        val main = openMain(R.id.profile)
        main.findViewById<View>(R.id.cv_change_password).performClick()
        ShadowLooper.idleMainLooper()
        val nav = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.changePasswordFragment, nav.currentDestination!!.id)

        main.findViewById<TextView>(R.id.edt_password_old).text = "andi12345"
        main.findViewById<TextView>(R.id.edt_password).text = "baru-andi"
        main.findViewById<TextView>(R.id.edt_confirm).text = "baru-andi"
        main.findViewById<View>(R.id.btn_save).performClick()
        // The reply arrives asynchronously, and the redirect dialog marks it.
        waitUntil { ShadowDialog.getLatestDialog() is CustomRedirectDialog }
        // Advancing the clock three seconds runs delayed main-thread work, after which the profile
        // tab is the current destination.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(R.id.profile, nav.currentDestination!!.id)

        // ApiService is called directly so the check rests on the server's state, not the screen;
        // isSuccessful is true only for an HTTP 2xx reply.
        val api = GlobalContext.get().get<ApiService>()
        assertTrue(runBlocking { api.login(LoginRequest("andi@example.com", "baru-andi")) }.isSuccessful)
        assertFalse(runBlocking { api.login(LoginRequest("andi@example.com", "andi12345")) }.isSuccessful)
    }
}
