package util

import android.app.Activity

import androidx.fragment.app.Fragment

import utils.ToastUtils

object MessageUtils {
    fun showMessage(activity: Activity, text: String) {
        ToastUtils.showToast(activity, text)
    }
}

fun showMessage(fragment: Fragment, text: String) {
    MessageUtils.showMessage(fragment.requireActivity(), text)
}
