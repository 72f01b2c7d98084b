/*
 * Checks the booking screen's four status tabs and the actions on their rows, then binds
 * BorrowedItemAdapter directly to test view reuse. bookingRow, from AppTest, gives a row of a
 * tab's list. The first test uses it to read statuses, open a detail and return, toggle search and
 * cancel a pending booking. It then filters the cancelled list and views an approved booking. The
 * second test binds one holder to several bookings in turn and checks that only the last one's
 * look remains.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.BorrowedItemAdapter
import com.ixladex.manado.peminjaman.domain.model.Borrowed
import com.ixladex.manado.peminjaman.domain.model.Letter
import com.ixladex.manado.peminjaman.domain.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** My bookings by status. */
class BookingJobTest : AppTest() {
    @Test
    fun fourTabsListTheirStatusAndTheRowActionsSearchCancelAndView() {
        val main = openMain(R.id.booking)
        val tabs = main.findViewById<TabLayout>(R.id.tab_status)
        assertEquals(listOf("Diajukan", "Disetujui", "Dibatalkan", "Dikembalikan"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val labels = listOf("Peminjaman", "Berlangsung", "Dibatalkan", "Pengembalian")
        // A row's status label differs from its tab's title: tab 0, Diajukan, lists rows labelled
        // Peminjaman.
        for ((tab, label) in labels.withIndex()) {
            assertEquals(label, bookingRow(main, tab).findViewById<TextView>(R.id.tv_status).text.toString())
        }

        // A pending booking's "Lihat Detail" opens its detail; back on the tab, search still toggles the page shown.
        val nav = main.findNavController(R.id.nav_host_fragment)
        bookingRow(main, 0).findViewById<View>(R.id.cv_download_letter).performClick()
        assertEquals(R.id.detailBookingFragment, nav.currentDestination!!.id)
        // Idling before and after popBackStack lets each fragment transaction finish before rows
        // are looked up again.
        ShadowLooper.idleMainLooper()
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        // The search layout sits two levels above a row: first the row's RecyclerView, then the
        // view holding both.
        val search = (bookingRow(main, 0).parent.parent as View).findViewById<View>(R.id.layout_search)
        assertEquals(View.GONE, search.visibility)
        main.findViewById<View>(R.id.cv_btn_search).performClick()
        assertEquals(View.VISIBLE, search.visibility)

        val pending = bookingRow(main, 0)
        val pendingList = pending.parent as RecyclerView
        pending.findViewById<View>(R.id.btn_cancel).performClick()
        // The cancel goes to the server, so the row leaves the list some time after the click.
        waitUntil { pendingList.childCount == 0 }
        assertEquals(listOf("1", "4"), serverBookings("cancelled").map { it.id }.sorted())

        // The declined tab, seen before, lists the booking just cancelled; its search narrows by letter number.
        val cancelled = bookingRow(main, 2).parent as RecyclerView
        // Two rows: the booking that was already cancelled and the one just cancelled.
        waitUntil { cancelled.adapter!!.itemCount == 2 }
        (cancelled.parent as View).findViewById<TextView>(R.id.et_search).text = "002/spt"
        // Setting the text filters at once, so the count is read without waiting.
        assertEquals(1, cancelled.adapter!!.itemCount)

        bookingRow(main, 1).findViewById<View>(R.id.btn_view).performClick()
        assertEquals(R.id.detailBookingFragment, nav.currentDestination!!.id)
        val data = nav.currentBackStackEntry!!.arguments!!.getString("data")
        assertEquals("2", Gson().fromJson(data, JsonObject::class.java).get("id").asString)
    }

    @Test
    fun aRecycledCardTakesTheButtonsAndColoursOfItsNewBooking() {
        val main = openMain(R.id.booking)
        val type = object : TypeToken<Borrowed<User, User, User, Letter>>() {}.type
        fun booking(status: String): Borrowed<User, User, User, Letter> =
            Gson().fromJson(Gson().toJson(serverBookings(status).first()), type)
        // Today's date in the yyyy-MM-dd form, so the first approved booking's return date is
        // today.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val adapter = BorrowedItemAdapter()
        val holder = adapter.onCreateViewHolder(FrameLayout(main), 0)
        val card = holder.itemView
        // Binding the same holder to a new booking must undo what the previous one set. An
        // approved booking returned today is followed by a sent one, whose card must then show
        // Batalkan and no return alert.
        for (data in listOf(booking("approved").copy(return_date = today), booking("send"))) {
            adapter.setList(listOf(data))
            adapter.onBindViewHolder(holder, 0)
        }
        assertEquals("Batalkan", card.findViewById<TextView>(R.id.btn_cancel).text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.cv_alert_btn_return).visibility)
        for (data in listOf(booking("cancelled"), booking("approved"))) {
            adapter.setList(listOf(data))
            adapter.onBindViewHolder(holder, 0)
        }
        // After a cancelled booking, the approved one must recolour the status card blue with
        // white text.
        assertEquals(main.getColor(R.color.blue_button), card.findViewById<CardView>(R.id.cv_status).cardBackgroundColor.defaultColor)
        assertEquals(main.getColor(R.color.white), card.findViewById<TextView>(R.id.tv_status).currentTextColor)
    }
}
