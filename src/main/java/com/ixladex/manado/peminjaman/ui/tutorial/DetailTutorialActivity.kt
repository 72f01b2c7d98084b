/*
 * Reads a YouTube link from the intent, takes a video id out of it, and cues that video once the
 * embedded player reports ready. cueVideo loads the video without starting playback, so playback
 * waits for the user. An intent without the extra still opens the screen, with an empty id.
 */
package com.ixladex.manado.peminjaman.ui.tutorial

import android.net.Uri
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.databinding.ActivityDetailTutorialBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Plays one tutorial: the YouTube link comes in EXTRA_LINK and its video id is cued in the player.
 */
class DetailTutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = ActivityDetailTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, padding keeps the content clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // "https://www.youtube.com/watch?v=ID" carries the id in v; "https://youtu.be/ID" in the path.
        val link = Uri.parse(intent.getStringExtra(EXTRA_LINK).orEmpty())
        // The v query parameter wins. Without it, the last path segment is used. For example, a
        // link carrying v=abc gives "abc", a link whose path ends in /abc with no v also gives
        // "abc", and an empty link gives "".
        val videoId = link.getQueryParameter("v") ?: link.lastPathSegment.orEmpty()
        // The player follows this activity's lifecycle and is released with it.
        lifecycle.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Zero is the start position in seconds, so the video is cued from the beginning.
                youTubePlayer.cueVideo(videoId, 0f)
            }
        })
    }

    companion object {
        /**
         * The key TutorialFragment uses when it starts this screen.
         */
        const val EXTRA_LINK = "link_youtube"
    }
}
