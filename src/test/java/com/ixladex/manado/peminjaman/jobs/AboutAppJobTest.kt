/*
 * Opens the main screen on the profile tab, taps the about card and idles the main looper so the
 * screen appears. It then checks that the version line shows the version name followed by the code
 * in parentheses.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** About the app, through the profile's about card. */
class AboutAppJobTest : AppTest() {
    @Test
    fun showsVersionNameAndCode() {
        val main = openMain(R.id.profile)
        main.findViewById<View>(R.id.cv_about_me).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Version 1.0 (1)", main.findViewById<TextView>(R.id.tv_version).text.toString())
    }
}
