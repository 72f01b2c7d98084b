/*
 * Wraps the back-button-and-title toolbar. It offers only bind and no inflate, so it is built from
 * a view that an enclosing binding has already found. FragmentAboutMeBinding,
 * FragmentChangePasswordBinding and FragmentReturnedBinding build it this way. It does not
 * implement ViewBinding, so getRoot is a plain method.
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
 * Binding for toolbar3, included as the toolbar of the login, checkout, change-profile, about,
 * change-password and returned screens: a back button and a title.
 */
public final class Toolbar3Binding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView title;

    private Toolbar3Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Toolbar3Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups are limited to the toolbar view, so R.id.title here cannot match a title
            // elsewhere on the enclosing screen. btnBack is checked first, so when both views are
            // absent, btnBack is the one named.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is the view an enclosing binding found under R.id.toolbar. It must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new Toolbar3Binding((LinearLayout) rootView, btnBack, title);
        }
        // An error raised here names btnBack or title and passes straight through the enclosing
        // binding's bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
