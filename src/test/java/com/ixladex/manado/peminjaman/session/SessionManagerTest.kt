package com.ixladex.manado.peminjaman.session

import com.ixladex.manado.peminjaman.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The session every screen reads through its own SessionManager. */
class SessionManagerTest : AppTest() {
    @Test
    fun aCreatedSessionIsSeenByEveryManagerUntilLogout() {
        assertFalse(SessionManager(app).isLogin())
        SessionManager(app).createLoginSession("tok-1")
        val other = SessionManager(app)
        assertTrue(other.isLogin())
        assertEquals("tok-1", other.getFromPreference("token"))

        other.logout()
        assertFalse(SessionManager(app).isLogin())
        assertNull(SessionManager(app).getFromPreference("token"))
    }
}
