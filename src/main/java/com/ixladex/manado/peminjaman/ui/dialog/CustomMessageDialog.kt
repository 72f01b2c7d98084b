/*
 * Builds a message dialog from a fixed layout and sets its icon, header, message and optional
 * button labels in init. Callers then choose how to show it. showDialog attaches the confirm
 * button's listener only after show(). showWithDelay dismisses the dialog and runs the callback on
 * the main thread after a delay.
 */
package com.ixladex.manado.peminjaman.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.ixladex.manado.peminjaman.R
import com.ixladex.manado.peminjaman.adapter.ClickDispatchListener
import com.google.android.material.button.MaterialButton

class CustomMessageDialog(
    context: Context,
    iconResId: Int,
    headerText: String,
    message: String,
    showConfirm: Boolean,
    confirmText: String? = "OK",
    showCancel : Boolean?= false,
    cancelText: String? = "Batalkan",
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_message_dialog)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Back press and outside touches do not close this dialog.
        setCancelable(false)

        findViewById<ImageView>(R.id.icon).setImageResource(iconResId)
        findViewById<TextView>(R.id.header).text = headerText
        findViewById<TextView>(R.id.message).text = message

        val btnConfirm = findViewById<MaterialButton>(R.id.btnOk)
        val btnCancel = findViewById<MaterialButton>(R.id.btnCancel)
        // A null or empty label keeps the layout's own button text instead of blanking it.
        if (!confirmText.isNullOrEmpty()) {
            btnConfirm.text = confirmText
        }
        if (!cancelText.isNullOrEmpty()) {
            btnCancel.text = cancelText
        }

        if (!showConfirm) btnConfirm.visibility = View.GONE
        // A null showCancel leaves the cancel button visible; only an explicit false hides it.
        if (showCancel == false) btnCancel.visibility = View.GONE

        // Cancel only dismisses the dialog and runs no onFinish callback.
        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Tampilkan dialog dengan klik dari user.
     */
    fun showDialog(onFinish: () -> Unit) {
        show()
        findViewById<MaterialButton>(R.id.btnOk).setOnClickListener(ClickDispatchListener(this, 6, onFinish))
    }

    /**
     * Tampilkan dialog otomatis dengan delay.
     */
    fun showWithDelay(delayMillis: Long = 3000, onFinish: () -> Unit) {
        show()
        // Posted on the main looper. With the default 3000 ms, the dialog closes and onFinish runs
        // three seconds after show().
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            onFinish()
        }, delayMillis)
    }

    companion object {
        @JvmStatic
        fun onActionClick(dialog: CustomMessageDialog, onFinish: () -> Unit, view: View) {
            dialog.dismiss()
            onFinish()
        }
    }
}
