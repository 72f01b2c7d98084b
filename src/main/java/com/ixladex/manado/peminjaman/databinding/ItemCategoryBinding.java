/*
 * Binds the three required children of the item_category layout, under a CardView root, into one
 * object with fixed fields. Callers use inflate to build and bind in one step, or bind on a view
 * they already have. A missing child produces a NullPointerException naming its resource id.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;

public final class ItemCategoryBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final TextView tvCategory;

    /**
     * Reached only through bind. Every argument has already been checked for null there.
     */
    private ItemCategoryBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clCategory,
            @NonNull ImageView ivCategory, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.clCategory = clCategory;
        this.ivCategory = ivCategory;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false so the inflated card, not the parent, is
        // returned and bound. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Lookups go cl_category, then iv_category, then tv_category. The first absent one is the
        // id named in the error.
        missingId: {
            id = R.id.cl_category;
            ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
            if (clCategory == null) {
                break missingId;
            }

            id = R.id.iv_category;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // The CardView cast on the root happens only after all three children are found. A
            // wrong root type with complete children fails here with ClassCastException.
            return new ItemCategoryBinding((CardView) rootView, clCategory, ivCategory, tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
