/*
 * Gives each fragment its own loading dialog, built once by BaseActivity's factory from the
 * fragment's context and returned again on every later call. Fragments and activities therefore
 * show the same non-cancelable, untitled layout.
 */
package com.ixladex.manado.peminjaman.base;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that show the shared loading dialog while a request runs.
 */
public class BaseFragment extends Fragment {
    private Dialog progress;

    /**
     * Created on first use with the host activity, so it is only asked for while attached.
     */
    public Dialog getProgress() {
        if (progress == null) {
            progress = BaseActivity.createProgress(requireContext());
        }
        return progress;
    }
}
