/*
 * Keeps one lazily built loading dialog per activity. A static factory that BaseFragment also
 * calls makes the dialog, and callers show and dismiss it themselves.
 */
package com.ixladex.manado.peminjaman.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ixladex.manado.peminjaman.R;

/**
 * Base of the screens that show the shared loading dialog while a request runs.
 */
public class BaseActivity extends AppCompatActivity {
    private Dialog progress;

    /**
     * Created on first use, so it is ready before the first LiveData emission.
     */
    public Dialog getProgress() {
        if (progress == null) {
            progress = createProgress(this);
        }
        return progress;
    }

    /**
     * Package-private and static so that BaseFragment, in the same package, can build the same
     * dialog from its own context.
     */
    static Dialog createProgress(Context context) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because a window refuses feature requests once its
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_loading);
        // Only the request's own result closes it, as with ParaphraseBottomSheet's loading dialog.
        dialog.setCancelable(false);
        // A transparent window background leaves only the layout_loading content visible, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
