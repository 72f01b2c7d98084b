/*
 * Opens the booking detail for the user's one sent booking and walks through its actions. The
 * booking is fetched through SimsCase and passed to the navigation action as Gson JSON under
 * "data", the key the list screen also uses. The test checks the letter and applicant fields and
 * downloads the letter, completing that download by hand. It then cancels the booking and opens
 * the equipment item.
 */
package com.ixladex.manado.peminjaman.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.Resource
import com.ixladex.manado.peminjaman.domain.usecase.SimsCase
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/** Booking detail. */
class BookingDetailJobTest : AppTest() {
    @Test
    fun aSentBookingShowsItsDetailDownloadsTheLetterCancelsAndOpensAnItem() {
        val main = openMain(R.id.booking)
        val token = SessionManager(app).getFromPreference("token")
        // first skips loading states until a Success arrives, and single requires exactly one sent
        // booking.
        val sent = runBlocking {
            GlobalContext.get().get<SimsCase>().getBorrowEquipment("Bearer $token", "send").first { it is Resource.Success }
        }.data!!.single()
        val nav = main.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.action_booking_to_detailBookingFragment, bundleOf("data" to Gson().toJson(sent)))
        ShadowLooper.idleMainLooper()
        fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
        assertEquals("001/SPT/XII/2026", text(R.id.tv_letter_number))
        assertEquals("Andi Pratama", text(R.id.applicant_name))
        assertEquals("199003152015031001", text(R.id.applicant_nip))
        assertEquals(2, main.findViewById<RecyclerView>(R.id.rv_personnel).adapter!!.itemCount)
        val items = main.findViewById<RecyclerView>(R.id.rv_detail_borrowed)
        // Equipment rows load after the screen opens, so the test waits for the one row.
        waitUntil { items.childCount == 1 }
        assertEquals("Sony Alpha A6400", items.getChildAt(0).findViewById<TextView>(R.id.tv_equipment_name).text.toString())

        // A device keeps its public Download folder inside external storage; Robolectric does not.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        main.findViewById<View>(R.id.cv_download_letter).performClick()
        // An empty Query matches every download; the letter's request is expected as the first
        // row.
        val downloads = app.getSystemService(DownloadManager::class.java).query(DownloadManager.Query())
        downloads.moveToFirst()
        assertEquals("https://files.example/storage/letters/spt-001.pdf",
            downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_URI)))
        assertEquals("spt-001.pdf", Uri.parse(downloads.getString(downloads.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).lastPathSegment)
        val id = downloads.getLong(downloads.getColumnIndex(DownloadManager.COLUMN_ID))
        // Robolectric does not finish downloads, so the completion broadcast is sent here with the
        // queued id. The screen answers with a chooser to view the PDF.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The viewed URI carries the app's provider authority, so it is a content URI rather than
        // a file path.
        assertEquals("com.ixladex.manado.peminjaman.provider", view.data!!.authority)

        main.findViewById<View>(R.id.cv_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The confirm dialog stays the latest until the reply arrives, so as? yields null until
        // the result dialog shows.
        waitUntil { (ShadowDialog.getLatestDialog() as? CustomMessageDialog)?.isShowing == true }
        assertEquals("Berhasil membatalkan peminjaman",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.header).text.toString())
        // Sorted so the server's order does not matter; the cancelled status now holds this
        // booking together with 4.
        assertEquals(listOf("1", "4"), serverBookings("cancelled").map { it.id }.sorted())

        items.getChildAt(0).findViewById<View>(R.id.cv_detail).performClick()
        assertEquals(R.id.detailEquipmentFragment, nav.currentDestination!!.id)
        val equipment = nav.currentBackStackEntry!!.arguments!!.getString("data")
        // The equipment detail receives the tapped item's JSON under data, carrying the same code.
        assertEquals("EQ-0002", Gson().fromJson(equipment, JsonObject::class.java).get("code").asString)
    }
}
