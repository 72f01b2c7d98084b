/*
 * Types credentials into the login screen. The button must stay disabled with only the email
 * filled and become enabled once the password is added. After the click, the test expects a stored
 * session, main started after three seconds of looper time, and login finishing.
 */
package com.ixladex.manado.peminjaman.jobs

import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.MainActivity
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Log in. */
class LoginJobTest : AppTest() {
    @Test
    fun validCredentialsStoreTheTokenAndOpenMain() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.btn_login)
        activity.findViewById<TextView>(R.id.edt_email).text = "andi@example.com"
        assertFalse(button.isEnabled)
        activity.findViewById<TextView>(R.id.edt_password).text = "andi12345"
        assertTrue(button.isEnabled)
        button.performClick()
        // Login completes asynchronously, so the session is awaited before the delayed start of
        // the next activity is run.
        waitUntil { SessionManager(app).isLogin() }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        next(activity, MainActivity::class.java)
        assertTrue(activity.isFinishing)
    }
}
