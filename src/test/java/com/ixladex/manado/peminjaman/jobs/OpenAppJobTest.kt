/*
 * Opens the welcome screen twice. Without a session it leads to login, which starts nothing and
 * stays open. After logIn, login goes on to main and finishes itself.
 */
package com.ixladex.manado.peminjaman.jobs

import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.MainActivity
import com.ixladex.manado.peminjaman.WelcomeActivity
import com.ixladex.manado.peminjaman.ui.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Open the app. */
class OpenAppJobTest : AppTest() {
    @Test
    fun welcomeLeadsToLoginWhichGoesOnToMainOnlyWithAStoredSession() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val login = next(welcome, LoginActivity::class.java)
        // A null result means login started no activity of its own while there is no session.
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)

        logIn()
        val again = next(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get(), LoginActivity::class.java)
        next(again, MainActivity::class.java)
        assertTrue(again.isFinishing)
    }
}
