/*
 * Grants the camera permission, starts the scanner and feeds it codes through scan. EQ-0001, which
 * the detail test shows as on loan, must be refused with a toast and leave the cart empty. EQ-0003
 * fills the result card. Accepting it adds it to the cart and updates the total, and the next
 * button then starts checkout.
 */
package com.ixladex.manado.peminjaman.jobs

import android.Manifest
import android.view.View
import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.checkout.CheckoutActivity
import com.ixladex.manado.peminjaman.ui.scanner.CustomScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Scan equipment into the cart. */
class ScanEquipmentJobTest : AppTest() {
    @Test
    fun aScannedCodeIsShownAcceptedIntoTheCartAndNextOpensCheckout() {
        // The permission is granted before setup so the activity finds it when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(CustomScannerActivity::class.java).setup().get()
        val card = activity.findViewById<View>(R.id.card_result)

        // Equipment out on loan is refused and nothing enters the cart.
        scan(activity, "EQ-0001")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Perangkat tidak ditemukan atau sedang dipinjam!", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), cartCodes())

        scan(activity, "EQ-0003")
        waitUntil { card.visibility == View.VISIBLE }
        assertEquals("Lenovo ThinkPad T14", activity.findViewById<TextView>(R.id.tv_equipment_name).text.toString())
        assertEquals("Lenovo", activity.findViewById<TextView>(R.id.tv_brand).text.toString())

        activity.findViewById<View>(R.id.cv_accept).performClick()
        waitUntil { cartCodes() == listOf("EQ-0003") }
        val total = activity.findViewById<TextView>(R.id.tv_total)
        // One code in the cart gives a total text of 1 item.
        waitUntil { total.text.toString() == "Total Perangkat : 1 item" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cv_total).visibility)

        activity.findViewById<View>(R.id.cv_next).performClick()
        next(activity, CheckoutActivity::class.java)
    }
}
