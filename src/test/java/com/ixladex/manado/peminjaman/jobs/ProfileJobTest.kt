package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.WelcomeActivity
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 11: profile and log out. */
class ProfileJobTest : AppTest() {
    @Test
    fun showsTheUserAndLogOutClearsTheSessionAndReturnsToWelcome() {
        val main = openMain(R.id.profile)
        waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == "Andi Pratama" }
        assertEquals("199003152015031001", main.findViewById<TextView>(R.id.tv_nip).text.toString())
        assertEquals("andi@example.com", main.findViewById<TextView>(R.id.tv_email).text.toString())

        main.findViewById<View>(R.id.cv_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomMessageDialog
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(SessionManager(app).isLogin())
        assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
