/*
 * Clicks each bottom bar item in turn. For each it checks the navigation destination and the class
 * of the fragment the host shows. Home comes last, so the loop also returns to it from another
 * tab. The FAB is then expected to start the scanner activity.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import androidx.navigation.findNavController
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.booking.BookingFragment
import com.ixladex.manado.peminjaman.ui.home.HomeFragment
import com.ixladex.manado.peminjaman.ui.profile.ProfileFragment
import com.ixladex.manado.peminjaman.ui.scanner.CustomScannerActivity
import com.ixladex.manado.peminjaman.ui.tutorial.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main shell. */
class MainShellJobTest : AppTest() {
    @Test
    fun bottomBarSwitchesTheFourTabsAndTheFabOpensTheScanner() {
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val tabs = listOf(R.id.booking to BookingFragment::class.java, R.id.tutorial to TutorialFragment::class.java,
            R.id.profile to ProfileFragment::class.java, R.id.home to HomeFragment::class.java)
        for ((item, type) in tabs) {
            main.findViewById<View>(item).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(item, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
            // primaryNavigationFragment is the fragment NavHostFragment currently shows, so its
            // class confirms the tab's fragment and not only the destination id.
            assertEquals(type, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }

        main.findViewById<View>(R.id.fab).performClick()
        // nextStartedActivity removes and returns the oldest started intent not yet read, so an
        // earlier start would be seen here first.
        assertEquals(CustomScannerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
