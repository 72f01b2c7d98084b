/*
 * Opens the booking tab and takes the return action on the second row. The return screen must list
 * that booking's single item. Ticking the item shows the send button. Sending with a note must
 * show the success redirect and put booking 2 into sendReturned alongside booking 5. The item must
 * be recorded as checked by the team, and after three seconds the screen goes back to the booking
 * tab.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Return equipment. */
class ReturnEquipmentJobTest : AppTest() {
    @Test
    fun everyItemTickedAndSentWithANoteMarksTheBookingSendReturned() {
        val main = openMain(R.id.booking)
        // The return action of an approved booking (shown as "Kembalikan" near its return date).
        bookingRow(main, 1).findViewById<View>(R.id.btn_cancel).performClick()
        ShadowLooper.idleMainLooper()
        val nav = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.returnedFragment, nav.currentDestination!!.id)
        val items = main.findViewById<RecyclerView>(R.id.rv_equipment)
        val send = main.findViewById<View>(R.id.cv_send)
        waitUntil { items.childCount == 1 }
        assertEquals("Canon EOS 80D", items.getChildAt(0).findViewById<TextView>(R.id.tv_equipment_name).text.toString())
        assertEquals(View.GONE, send.visibility)
        items.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, send.visibility)

        send.performClick()
        val note = ShadowDialog.getLatestDialog()
        note.findViewById<TextView>(R.id.et_desc).text = "Lengkap, kondisi baik"
        note.findViewById<View>(R.id.cvSend).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CustomRedirectDialog }
        assertEquals("Berhasil mengirim pengembalian", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.header).text.toString())
        // Sorting makes the check independent of server order. The list must hold exactly bookings
        // 2 and 5.
        assertEquals(listOf("2", "5"), serverBookings("sendReturned").map { it.id }.sorted())
        // The value 1 is the tick made on the row, stored on the returned item.
        assertEquals(1, serverBookings("sendReturned").single { it.id == "2" }.borrowed_details!!.single().is_check_team_on_return)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // After three seconds of looper time, the destination must be the booking tab again.
        assertEquals(R.id.booking, nav.currentDestination!!.id)
    }
}
