/*
 * Wraps a toolbar with a back button, a title and a download icon. It is created only by bind from
 * an existing view, because it has no inflate of its own. Every lookup stays inside that view. It
 * does not implement ViewBinding.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixladex.manado.peminjaman.R;

/**
 * Binding for toolbar_with_button, the toolbar of fragment_detail_booking: back button, title and
 * download button.
 */
public final class ToolbarWithButtonBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final TextView title;

    private ToolbarWithButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView ivDownload, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivDownload = ivDownload;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarWithButtonBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Order is btnBack, iv_download, title. If iv_download and title are both absent, only
            // iv_download is reported.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_download;
            // Assigning the generic result casts it to ImageView, so another widget type under
            // iv_download throws ClassCastException.
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The toolbar's root view must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ToolbarWithButtonBinding((LinearLayout) rootView, btnBack, ivDownload,
                    title);
        }
        // The failing id becomes a package:id/entry name, so an absent iv_download gives a message
        // ending in id/iv_download.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
