/*
 * Shows the welcome layout edge to edge in forced light mode with the action bar hidden. The root
 * view is padded by the system bar insets so its content is not drawn under the status or
 * navigation bars.
 */
package com.ixladex.manado.peminjaman

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

class WelcomeActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_welcome)

        // Because enableEdgeToEdge lets the layout extend under the bars, this listener re-pads
        // the root each time insets are dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.welcome_activity)) {
            view,insets ->
            applyInsets(view,insets)
            insets
        }

        supportActionBar?.hide()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object{
        /**
         * Replaces any existing padding with the inset sizes. For example, a 63px status bar and
         * 48px navigation bar give top 63 and bottom 48. The insets are returned unconsumed.
         */
        fun applyInsets(view:View,insets:WindowInsetsCompat):WindowInsetsCompat{
            // system bar insets
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
            return insets
        }
    }
}
