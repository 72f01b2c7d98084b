package com.ixladex.manado.peminjaman.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomRedirectDialog
import imagepicker.ImagePickerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Change profile, through the profile's card; the picker's part is its file:// result. */
class ChangeProfileJobTest : AppTest() {
    @Test
    fun prefilledFormSendsPickedPhotoAndNewNameToTheServer() {
        val main = openMain(R.id.profile)
        main.findViewById<View>(R.id.cv_profile).performClick()
        fun field(id: Int) = main.findViewById<TextView>(id)
        // Prefilling is asynchronous, so the test waits for the name before checking the other
        // fields.
        waitUntil { field(R.id.ac_full_name).text.toString() == "Andi Pratama" }
        assertEquals("199003152015031001", field(R.id.ac_nip).text.toString())
        assertFalse(field(R.id.ac_nip).isEnabled)
        assertEquals("andi@example.com", field(R.id.ac_email).text.toString())

        main.findViewById<View>(R.id.btn_change_image).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layoutImageSourceGallery).performClick()
        // The gallery choice starts the picker for a result; its intent is needed to deliver the
        // answer.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, picker.component!!.className)
        // A small file in the cache directory serves as the photo the picker hands back.
        val photo = File(app.cacheDir, "picked_1.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        // receiveResult answers the picker's request with RESULT_OK and the file's URI, as the
        // picker would.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        field(R.id.ac_full_name).text = "Andi P. Wijaya"
        main.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CustomRedirectDialog }
        ShadowLooper.idleMainLooper()

        val token = SessionManager(app).getFromPreference("token")
        val user = runBlocking { GlobalContext.get().get<ApiService>().getUserDetail("Bearer $token") }.body()!!.data
        assertEquals("Andi P. Wijaya", user.name)
        // The stored avatar path ends in 1- plus the picked file's name, so picked_1.jpg is stored
        // as 1-picked_1.jpg under storage/avatar on this server's port.
        assertEquals("http://127.0.0.1:${server.port()}/storage/avatar/1-picked_1.jpg", user.avatar)
    }
}
