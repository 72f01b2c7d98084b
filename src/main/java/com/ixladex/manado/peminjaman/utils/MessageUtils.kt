/*
 * Shows short toasts through ToastUtils, either from an Activity or from a Fragment through its
 * host, which requireActivity demands.
 */
package com.ixladex.manado.peminjaman.utils

import android.app.Activity

import androidx.fragment.app.Fragment

object MessageUtils {
    fun showMessage(activity: Activity, text: String) {
        ToastUtils.showToast(activity, text)
    }
}

fun showMessage(fragment: Fragment, text: String) {
    MessageUtils.showMessage(fragment.requireActivity(), text)
}
