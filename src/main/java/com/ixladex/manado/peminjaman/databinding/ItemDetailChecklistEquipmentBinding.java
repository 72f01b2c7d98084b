/*
 * Binds the item_detail_checklist_equipment layout, whose root is a ConstraintLayout, into an
 * object holding a CheckBox, an image and two text views. The root is also exposed as cardResult.
 * inflate creates the tree and calls bind. bind casts the root before looking up its four required
 * children in order, and a missing one raises a NullPointerException with its resource name.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;

public final class ItemDetailChecklistEquipmentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root, so cardResult and getRoot return one view.
     */
    @NonNull
    public final ConstraintLayout cardResult;

    /**
     * Only the CheckBox view is held. Its checked state is neither read nor set by this class.
     */
    @NonNull
    public final CheckBox checkedTeam;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvEquipmentName;

    private ItemDetailChecklistEquipmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardResult, @NonNull CheckBox checkedTeam,
            @NonNull ImageView itemImage, @NonNull TextView tvBrand,
            @NonNull TextView tvEquipmentName) {
        this.rootView = rootView;
        this.cardResult = cardResult;
        this.checkedTeam = checkedTeam;
        this.itemImage = itemImage;
        this.tvBrand = tvBrand;
        this.tvEquipmentName = tvEquipmentName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailChecklistEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailChecklistEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself. The optional
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.item_detail_checklist_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailChecklistEquipmentBinding bind(@NonNull View rootView) {
        // The root layout itself serves as cardResult.
        ConstraintLayout cardResult = (ConstraintLayout) rootView;

        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Because the root was cast before this block, a non-ConstraintLayout root fails with
        // ClassCastException before any child is checked.
        missingId: {
            id = R.id.checked_team;
            CheckBox checkedTeam = ViewBindings.findChildViewById(rootView, id);
            if (checkedTeam == null) {
                break missingId;
            }

            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_equipment_name;
            TextView tvEquipmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentName == null) {
                break missingId;
            }

            // By this point all four children are non-null, matching the @NonNull fields.
            return new ItemDetailChecklistEquipmentBinding((ConstraintLayout) rootView, cardResult,
                    checkedTeam, itemImage, tvBrand, tvEquipmentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
