/*
 * Uploads a profile photo through the ApiService from Koin, then opens the profile tab. The upload
 * comes first so the shown profile already holds the photo. The test checks the user's fields, and
 * checks that the bitmap is the upload by its width of 7. Logging out through the confirm dialog
 * must clear the session, start welcome and finish main.
 */
package com.ixladex.manado.peminjaman.jobs

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.WelcomeActivity
import com.ixladex.manado.peminjaman.data.api.network.ApiService
import com.ixladex.manado.peminjaman.session.SessionManager
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Profile and log out. */
class ProfileJobTest : AppTest() {
    @Test
    fun showsTheUserWithANewPhotoAndLogOutClearsTheSessionAndReturnsToWelcome() {
        // A photo change, as the change-profile screen sends it: a 7 x 5 PNG.
        logIn()
        // ImageIO encodes the PNG on the JVM without Android's Bitmap. Its 7 x 5 size can be
        // recognised after the app decodes it.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val photo = MultipartBody.Part.createFormData("image", "photo.png", png.toRequestBody("image/png".toMediaType()))
        // The token read from preferences under the key token is sent with a Bearer prefix,
        // together with the multipart photo, name and email.
        runBlocking { GlobalContext.get().get<ApiService>().userUpdate("Bearer " + SessionManager(app).getFromPreference("token"),
            photo, "Andi Pratama".toRequestBody(), "andi@example.com".toRequestBody()) }

        val main = openMain(R.id.profile)
        waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == "Andi Pratama" }
        // The safe casts make the condition false, not a crash, while the drawable is missing or
        // is not a BitmapDrawable.
        waitUntil { (main.findViewById<ImageView>(R.id.iv_profile).drawable as? BitmapDrawable)?.bitmap?.width == 7 }
        assertEquals("199003152015031001", main.findViewById<TextView>(R.id.tv_nip).text.toString())
        assertEquals("andi@example.com", main.findViewById<TextView>(R.id.tv_email).text.toString())

        main.findViewById<View>(R.id.cv_logout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomMessageDialog
        // The effects of confirming are asserted straight away, with no wait. The session must be
        // cleared and welcome started by the click itself.
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(SessionManager(app).isLogin())
        assertEquals(WelcomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }
}
