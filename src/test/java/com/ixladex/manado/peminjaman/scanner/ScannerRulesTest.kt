/*
 * Opens the scanner with the camera permission granted before each test. It puts EQ-0003 in the
 * cart and scans it again. The result must be a toast, a hidden result card and accept button, and
 * a cart still holding the one code.
 */
package com.ixladex.manado.peminjaman.scanner

import android.Manifest
import android.view.View
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.scanner.CustomScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The scanner's refusal of a code already in the cart (the server's refusal is in the scan job test). */
class ScannerRulesTest : AppTest() {
    private lateinit var activity: CustomScannerActivity

    /**
     * Runs before each test, so every test gets a newly built activity.
     */
    @Before
    fun openScanner() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity = Robolectric.buildActivity(CustomScannerActivity::class.java).setup().get()
    }

    @Test
    fun aCodeAlreadyInTheCartIsRefusedAndNothingIsAdded() {
        putInCart("EQ-0003")
        scan(activity, "EQ-0003")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Perangkat ini telah di scan!!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_result).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cv_accept).visibility)
        // The duplicate is not added, so the cart still holds a single code.
        assertEquals(listOf("EQ-0003"), cartCodes())
    }
}
