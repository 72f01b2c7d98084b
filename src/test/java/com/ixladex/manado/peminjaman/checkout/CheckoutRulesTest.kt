/*
 * Drives CheckoutActivity on carts set up through AppTest's helpers and checks when its Next card
 * shows. The first test ticks one of two items, then deletes items until the cart is empty,
 * checking that Next stays hidden each time. The second ticks its only item, picks a letter and
 * confirms. It then enters a signature password the server refuses and checks the failure dialog,
 * the cart and the server's bookings.
 */
package com.ixladex.manado.peminjaman.checkout

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutActivity
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import com.ixladex.manado.peminjaman.ui.dialog.ParaphraseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The checkout's rules: Next only while the cart holds items and all are ticked; a wrong signature password. */
class CheckoutRulesTest : AppTest() {
    @Test
    fun deletingItemsLeavesNextHiddenForTheUntickedRestAndForAnEmptyCart() {
        logIn()
        putInCart("EQ-0003", "EQ-0005")
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val items = activity.findViewById<RecyclerView>(R.id.rv_item)
        // Rows arrive only after the cart is read, so the test waits rather than asserting right
        // after setup.
        waitUntil { items.childCount == 2 }
        items.getChildAt(1).performClick()
        // One of two items ticked is not all of them, so Next stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_next).visibility)
        items.getChildAt(1).findViewById<View>(R.id.delete_item).performClick()
        waitUntil { items.childCount == 1 }
        assertEquals(listOf("EQ-0003"), cartCodes())
        // The ticked row is gone, and the one left was never ticked.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_next).visibility)
        items.getChildAt(0).findViewById<View>(R.id.delete_item).performClick()
        waitUntil { items.childCount == 0 }
        // With no items nothing is unticked, yet an empty cart still hides Next.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_next).visibility)
    }

    @Test
    fun aWrongSignaturePasswordShowsTheFailureAndKeepsTheCart() {
        logIn()
        putInCart("EQ-0003")
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val items = activity.findViewById<RecyclerView>(R.id.rv_item)
        waitUntil { items.childCount == 1 }
        items.getChildAt(0).performClick()
        val letter = activity.findViewById<AutoCompleteTextView>(R.id.act_surat_tugas)
        waitUntil { letter.adapter != null }
        // Calling the listener directly picks the first letter without opening the drop-down;
        // parent and view are passed as null.
        letter.onItemClickListener.onItemClick(null, null, 0, 0L)
        activity.findViewById<View>(R.id.cv_next).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the pending fragment transaction so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag(ParaphraseBottomSheet.TAG)!!
        sheet.requireView().findViewById<TextView>(R.id.edt_paraphrase).text = "ttd-salah"
        sheet.requireView().findViewById<View>(R.id.btn_save).performClick()

        waitUntil { ShadowDialog.getLatestDialog() is CustomMessageDialog }
        val failure = ShadowDialog.getLatestDialog()
        assertEquals("Gagal mengajukan peminjaman", failure.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("Signature password is wrong", failure.findViewById<TextView>(R.id.message).text.toString())
        // Moving the clock on three seconds lets delayed work run first, so the cart and the
        // absence of a next activity are checked after it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("EQ-0003"), cartCodes())
        // Only booking 1 is still in the send status, so the refused submission added none.
        assertEquals(listOf("1"), serverBookings("send").map { it.id })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
