/*
 * Wraps one item_personnel row, a FrameLayout holding a single CircleImageView avatar. It has
 * getRoot but does not implement ViewBinding, so it cannot be passed where a ViewBinding is
 * required. inflate and bind fail at once with a NullPointerException when the avatar view is
 * absent.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixladex.manado.peminjaman.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the avatar of one item_personnel row.
 */
public final class ItemPersonnelBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView profileImage;

    private ItemPersonnelBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView profileImage) {
        this.rootView = rootView;
        this.profileImage = profileImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonnelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the FrameLayout root take layout params from
        // parent. The row is added to parent only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_personnel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonnelBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // profile_image is the only lookup, so any failure message names it. The assignment
            // also casts the found view to CircleImageView.
            id = R.id.profile_image;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            // The row's root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemPersonnelBinding((FrameLayout) rootView, profileImage);
        }
        // For an absent profile_image, getResourceName yields a package:id/profile_image string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
