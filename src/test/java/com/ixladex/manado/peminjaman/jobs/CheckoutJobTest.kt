/*
 * Drives checkout end to end. Two codes are put in the cart before the activity starts, so they
 * appear as rows, and ticking both shows the next button. A letter is then picked and confirmed,
 * which leads to a bottom sheet, and saving the sheet sends the booking. The order matters in two
 * places. The sheet is read only after the activity is recreated, so the chosen letter has to
 * survive recreation. The cart is checked only after the main looper has run three seconds past
 * the redirect dialog.
 */
package com.ixladex.manado.peminjaman.jobs

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.MainActivity
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutActivity
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import com.ixladex.manado.peminjaman.ui.dialog.ParaphraseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Check out the cart. */
class CheckoutJobTest : AppTest() {
    @Test
    fun theTickedCartIsBorrowedUnderTheChosenLetterThenEmptied() {
        logIn()
        putInCart("EQ-0003", "EQ-0005")
        val screen = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        var activity = screen.get()
        val items = activity.findViewById<RecyclerView>(R.id.rv_item)
        val next = activity.findViewById<View>(R.id.cv_next)
        // Row 0 is EQ-0003, the first code put in the cart. The next button is hidden while no row
        // is ticked.
        waitUntil { items.childCount == 2 }
        assertEquals("Lenovo ThinkPad T14", items.getChildAt(0).findViewById<TextView>(R.id.tv_equipment_name).text.toString())
        assertEquals(View.GONE, next.visibility)
        items.getChildAt(0).performClick()
        items.getChildAt(1).performClick()
        assertEquals(View.VISIBLE, next.visibility)

        val letter = activity.findViewById<AutoCompleteTextView>(R.id.act_surat_tugas)
        waitUntil { letter.adapter != null }
        assertEquals("002/SPT/XII/2026", letter.adapter.getItem(1))
        // Calling the listener with position 1 picks the second entry, whose id the sent booking
        // must carry as 2.
        letter.onItemClickListener.onItemClick(null, null, 1, 1L)
        next.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Made again with the screen (as on a rotation), the sheet still holds the chosen letter.
        activity = screen.recreate().get()
        val sheet = activity.supportFragmentManager.findFragmentByTag(ParaphraseBottomSheet.TAG)!!
        sheet.requireView().findViewById<TextView>(R.id.edt_paraphrase).text = "ttd-andi"
        sheet.requireView().findViewById<View>(R.id.btn_save).performClick()

        waitUntil { ShadowDialog.getLatestDialog() is CustomRedirectDialog }
        // A booking with id 1 is excluded. Exactly one other booking must be in the send list, or
        // single throws.
        val borrowed = serverBookings("send").single { it.id != "1" }
        assertEquals("2", borrowed.letter.id)
        assertEquals(listOf("EQ-0003", "EQ-0005"), borrowed.borrowed_details!!.map { it.equipment!!.code })
        // Advancing the main looper by three seconds runs work posted with a delay of up to that
        // long. After that the cart must be empty and main must be started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitUntil { cartCodes().isEmpty() }
        next(activity, MainActivity::class.java)
    }
}
