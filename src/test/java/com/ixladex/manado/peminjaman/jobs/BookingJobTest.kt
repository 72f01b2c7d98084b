package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/** Job 8: my bookings by status. */
class BookingJobTest : AppTest() {
    @Test
    fun fourTabsListTheirStatusAndTheRowActionsSearchCancelAndView() {
        val main = openMain(R.id.booking)
        val tabs = main.findViewById<TabLayout>(R.id.tab_status)
        assertEquals(listOf("Diajukan", "Disetujui", "Dibatalkan", "Dikembalikan"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val labels = listOf("Peminjaman", "Berlangsung", "Dibatalkan", "Pengembalian")
        for ((tab, label) in labels.withIndex()) {
            assertEquals(label, bookingRow(main, tab).findViewById<TextView>(R.id.tv_status).text.toString())
        }

        // A pending booking's "Lihat Detail" opens its detail; back on the tab, search still toggles the page shown.
        val nav = main.findNavController(R.id.nav_host_fragment)
        bookingRow(main, 0).findViewById<View>(R.id.cv_download_letter).performClick()
        assertEquals(R.id.detailBookingFragment, nav.currentDestination!!.id)
        ShadowLooper.idleMainLooper()
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        val search = (bookingRow(main, 0).parent.parent as View).findViewById<View>(R.id.layout_search)
        assertEquals(View.GONE, search.visibility)
        main.findViewById<View>(R.id.cv_btn_search).performClick()
        assertEquals(View.VISIBLE, search.visibility)

        val pending = bookingRow(main, 0)
        val pendingList = pending.parent as RecyclerView
        pending.findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { pendingList.childCount == 0 }
        assertEquals(listOf("1", "4"), serverBookings("cancelled").map { it.id }.sorted())

        // The declined tab, seen before, lists the booking just cancelled; its search narrows by letter number.
        val cancelled = bookingRow(main, 2).parent as RecyclerView
        waitUntil { cancelled.adapter!!.itemCount == 2 }
        (cancelled.parent as View).findViewById<TextView>(R.id.et_search).text = "002/spt"
        assertEquals(1, cancelled.adapter!!.itemCount)

        bookingRow(main, 1).findViewById<View>(R.id.btn_view).performClick()
        assertEquals(R.id.detailBookingFragment, nav.currentDestination!!.id)
        val data = nav.currentBackStackEntry!!.arguments!!.getString("data")
        assertEquals("2", Gson().fromJson(data, JsonObject::class.java).get("id").asString)
    }
}
