/*
 * Binds the children of the item_checkout_equipment layout, under a CardView root, into one object
 * with final fields. The root is exposed twice: through getRoot and as cardResult. inflate builds
 * the tree and then calls bind. bind requires five children, found in order, and the first one
 * missing is named in a NullPointerException.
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
import androidx.cardview.widget.CardView;

import com.ixladex.manado.peminjaman.R;

public final class ItemCheckoutEquipmentBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the same object as rootView, so a change made through cardResult is seen through
     * getRoot too.
     */
    @NonNull
    public final CardView cardResult;

    @NonNull
    public final CheckBox checkedTeam;

    @NonNull
    public final ImageView deleteItem;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvEquipmentName;

    private ItemCheckoutEquipmentBinding(@NonNull CardView rootView, @NonNull CardView cardResult,
            @NonNull CheckBox checkedTeam, @NonNull ImageView deleteItem,
            @NonNull ImageView itemImage, @NonNull TextView tvBrand,
            @NonNull TextView tvEquipmentName) {
        this.rootView = rootView;
        this.cardResult = cardResult;
        this.checkedTeam = checkedTeam;
        this.deleteItem = deleteItem;
        this.itemImage = itemImage;
        this.tvBrand = tvBrand;
        this.tvEquipmentName = tvEquipmentName;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckoutEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckoutEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the card itself. Attaching
        // is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_checkout_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckoutEquipmentBinding bind(@NonNull View rootView) {
        // The root card itself serves as cardResult.
        CardView cardResult = (CardView) rootView;

        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Unlike bindings that cast at the end, this one has already cast the root to CardView
        // before any lookup. A root of another type throws ClassCastException even when children
        // are also missing.
        missingId: {
            id = R.id.checked_team;
            CheckBox checkedTeam = ViewBindings.findChildViewById(rootView, id);
            if (checkedTeam == null) {
                break missingId;
            }

            id = R.id.delete_item;
            ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
            if (deleteItem == null) {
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

            // The root is passed twice, once as rootView and once as cardResult. Both fields then
            // refer to one card.
            return new ItemCheckoutEquipmentBinding((CardView) rootView, cardResult, checkedTeam,
                    deleteItem, itemImage, tvBrand, tvEquipmentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
