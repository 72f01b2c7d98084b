/*
 * Shows a dialog with an icon, a header, a waiting text and a message, all set once in init.
 * showWithDelay closes it on the main thread after the delay, 3000 ms by default, and then calls
 * onFinish.
 */
package com.ixladex.manado.peminjaman.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.ixladex.manado.peminjaman.R

class CustomRedirectDialog(
    context: Context,
    iconResId: Int,
    headerText: String,
    waitMessage: String,
    message: String
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_redirect_dialog)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Back press and outside touches do not close it, so closing depends on a dismiss call
        // such as the delayed one below.
        setCancelable(false)

        findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        findViewById<TextView>(R.id.header).text = headerText
        findViewById<TextView>(R.id.wait_message).text = waitMessage
        findViewById<TextView>(R.id.message).text = message
    }

    /**
     * Tampilkan dialog.
     */
    fun showDialog(onFinish: () -> Unit) {
        show()
    }

    /**
     * Tampilkan dialog otomatis dengan delay.
     */
    fun showWithDelay(delayMillis: Long = 3000, onFinish: () -> Unit) {
        show()
        // Dismiss comes before onFinish, so the callback runs after the dialog has already closed.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            onFinish()
        }, delayMillis)
    }
}
