/*
 * Wraps the toolbar that holds a title and a search card. It is built only through bind from a
 * view already found, as FragmentBookingBinding and FragmentProfileBinding do under R.id.toolbar.
 * Its getRoot is a plain method, because it does not implement ViewBinding.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.ixladex.manado.peminjaman.R;

/**
 * Binding for toolbar_icon_app, the toolbar of the booking and profile tabs: a title and a search
 * button.
 */
public final class ToolbarIconAppBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvBtnSearch;

    @NonNull
    public final TextView title;

    private ToolbarIconAppBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBtnSearch,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cvBtnSearch = cvBtnSearch;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarIconAppBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // cv_btn_search is tried before title, and both are searched only inside this toolbar
            // view. With both absent, the error names cv_btn_search.
            id = R.id.cv_btn_search;
            CardView cvBtnSearch = ViewBindings.findChildViewById(rootView, id);
            if (cvBtnSearch == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The view found for the toolbar must be a LinearLayout for this cast.
            return new ToolbarIconAppBinding((LinearLayout) rootView, cvBtnSearch, title);
        }
        // An exception thrown here passes through the enclosing screen binding unchanged and names
        // this toolbar's id, not the screen's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
