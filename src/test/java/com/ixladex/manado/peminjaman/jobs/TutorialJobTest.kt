/*
 * Lists three tutorials on the tutorial tab, opens the second and checks that its video is cued in
 * the embedded YouTube player. The test fires the registered network callbacks. It then calls the
 * JavaScript bridge's API-ready and ready methods, as the player's page would, in that order. Only
 * then does it read the last URL the WebView loaded.
 */
package com.ixladex.manado.peminjaman.jobs

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixladex.manado.peminjaman.AppTest
import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.ui.tutorial.DetailTutorialActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Tutorials. */
class TutorialJobTest : AppTest() {
    @Test
    fun tutorialsAreListedAndOneCuesItsVideoInThePlayer() {
        val main = openMain(R.id.tutorial)
        val list = main.findViewById<RecyclerView>(R.id.rv_tutorial)
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("Canon EOS 80D", "Lenovo ThinkPad T14", "Rode VideoMic Pro"),
            (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.equipment_name).text.toString() })

        list.getChildAt(1).performClick()
        val detail = next(main, DetailTutorialActivity::class.java)
        val player = findPlayer(detail.findViewById(R.id.youTubePlayerView))
        // The device reports its network, then the player's page announces it is ready, as the
        // YouTube IFrame API does on a device.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Every callback registered with the shadow ConnectivityManager is told that the active
        // network is available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        val bridge = shadowOf(player).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        ShadowLooper.idleMainLooper()
        // The call is cueVideo with start 0.0, so the video is cued, not loaded and played.
        assertEquals("javascript:cueVideo('Kx7Lm9Qp2Rs',0.0)", shadowOf(player).lastLoadedUrl)
    }

    /**
     * Searches depth first for the first WebViewYouTubePlayer. A leaf that is neither a player nor
     * a ViewGroup makes the cast throw, and runCatching turns that into null so the search goes
     * on. If no view holds a player, firstNotNullOf throws NoSuchElementException.
     */
    private fun findPlayer(view: View): WebViewYouTubePlayer = view as? WebViewYouTubePlayer
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            runCatching { findPlayer(view.getChildAt(i)) }.getOrNull()
        }
}
