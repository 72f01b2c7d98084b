/*
 * Covers two cases on the return screen. The first test stores an unknown token after the booking
 * list has loaded, so only the send is refused. The failure dialog must carry the server's
 * message, and the screen must stay put after three seconds. The second test drives the checklist
 * adapter directly. It binds one holder to item 0, then 1, then 0 again, so a tick must be redrawn
 * from the item and not left over from the last bind.
 */
package com.ixladex.manado.peminjaman.returned

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.EquipmentChecklistReturnedItemAdapter
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The return screen when the server refuses the return; its ticks on a recycled row. */
class ReturnedRulesTest : AppTest() {
    @Test
    fun aRefusedReturnShowsTheFailureDialogAndStaysOnTheScreen() {
        val main = openMain(R.id.booking)
        // The row is taken while the original session is still stored, so the booking list loads
        // normally.
        val row = bookingRow(main, 1)
        SessionManager(app).createLoginSession("expired-token") // the server no longer knows the session
        row.findViewById<View>(R.id.btn_cancel).performClick()
        ShadowLooper.idleMainLooper()
        val items = main.findViewById<RecyclerView>(R.id.rv_equipment)
        waitUntil { items.childCount == 1 }
        items.getChildAt(0).performClick()
        main.findViewById<View>(R.id.cv_send).performClick()
        // No note is typed, so the send goes out with the dialog's field left empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cvSend).performClick()

        waitUntil { ShadowDialog.getLatestDialog() is CustomMessageDialog }
        val failure = ShadowDialog.getLatestDialog()
        assertEquals("Gagal mengirim pengembalian", failure.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("Unauthenticated", failure.findViewById<TextView>(R.id.message).text.toString())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(R.id.returnedFragment, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun aRowHolderRecycledToAnotherItemLeavesTheFirstItemsTick() {
        val main = openMain()
        // The ticked argument fills the sixth position. The other fields are fixed values.
        fun item(id: String, ticked: Int) = BorrowedDetail(id, "2", id, 1, 1, ticked, 0, "Baik", null, "", "")
        val adapter = EquipmentChecklistReturnedItemAdapter()
        adapter.setList(listOf(item("1", 1), item("2", 0)))
        // A plain FrameLayout from main serves as the parent, with view type 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(main), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.itemView.findViewById<CheckBox>(R.id.checked_team).isChecked)
    }
}
