/*
 * Wraps one item_tutorial card: thumbnail, equipment name and equipment model. The card root and
 * its three children are found once, so callers set text and images through the fields without
 * searching again. It has getRoot but does not implement ViewBinding.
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

import com.ixladex.manado.peminjaman.R;

/**
 * Holds the views of one item_tutorial row: thumbnail, equipment name and model.
 */
public final class ItemTutorialBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView equipmentModel;

    @NonNull
    public final TextView equipmentName;

    @NonNull
    public final ImageView thumbnail;

    private ItemTutorialBinding(@NonNull CardView rootView, @NonNull TextView equipmentModel,
            @NonNull TextView equipmentName, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.equipmentModel = equipmentModel;
        this.equipmentName = equipmentName;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only, and the card is attached by addView just when
        // attachToParent is true. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTutorialBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups run equipment_model, equipment_name, thumbnail. With equipment_name and
            // thumbnail both absent, the error names equipment_name.
            id = R.id.equipment_model;
            TextView equipmentModel = ViewBindings.findChildViewById(rootView, id);
            if (equipmentModel == null) {
                break missingId;
            }

            id = R.id.equipment_name;
            TextView equipmentName = ViewBindings.findChildViewById(rootView, id);
            if (equipmentName == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            // The assignment casts the found view to ImageView, so a widget that is not an
            // ImageView under thumbnail throws ClassCastException.
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // The item layout's root must be a CardView for this cast to succeed.
            return new ItemTutorialBinding((CardView) rootView, equipmentModel, equipmentName,
                    thumbnail);
        }
        // getResourceName turns the failing int id into a package:id/entry string, for example one
        // ending in id/thumbnail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
