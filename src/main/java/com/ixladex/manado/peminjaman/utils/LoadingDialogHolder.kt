/*
 * Holds one AlertDialog in a process-wide object; the field starts null.
 */
package com.ixladex.manado.peminjaman.utils

import android.app.AlertDialog

/**
 * The one loading dialog that ParaphraseBottomSheet creates, shows and dismisses.
 */
object LoadingDialogHolder {
    var dialog: AlertDialog? = null
}
