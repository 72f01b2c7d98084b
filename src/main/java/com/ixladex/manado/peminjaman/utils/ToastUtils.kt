/*
 * Shows text as a Toast of LENGTH_SHORT on the given context.
 */
package com.ixladex.manado.peminjaman.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
