/*
 * Binds the item_equipment_free layout, whose root is a CardView, into an object holding eight
 * required children: a nested card, a FrameLayout, an image, four TextViews and two plain views.
 * inflate builds the tree and calls bind. bind looks each child up in a fixed order and stops at
 * the first absent one, turning its id into a resource name for a NullPointerException. On success
 * every field is non-null and fixed for the object's life.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixladex.manado.peminjaman.R;

public final class ItemEquipmentFreeBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A CardView nested inside the root card. It is a different object from getRoot.
     */
    @NonNull
    public final CardView cvImageEquipment;

    @NonNull
    public final FrameLayout fmStatus;

    @NonNull
    public final ImageView ivEquipment;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvEquipmentName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    /**
     * vBrand and vType are held as plain View, so any view class under v_brand and v_type is
     * accepted.
     */
    @NonNull
    public final View vBrand;

    @NonNull
    public final View vType;

    /**
     * Several parameters share a type (four TextViews, two Views), so the order bind passes them
     * in is what keeps each field on its own id.
     */
    private ItemEquipmentFreeBinding(@NonNull CardView rootView,
            @NonNull CardView cvImageEquipment, @NonNull FrameLayout fmStatus,
            @NonNull ImageView ivEquipment, @NonNull TextView tvBrand,
            @NonNull TextView tvEquipmentName, @NonNull TextView tvStatus,
            @NonNull TextView tvType, @NonNull View vBrand, @NonNull View vType) {
        this.rootView = rootView;
        this.cvImageEquipment = cvImageEquipment;
        this.fmStatus = fmStatus;
        this.ivEquipment = ivEquipment;
        this.tvBrand = tvBrand;
        this.tvEquipmentName = tvEquipmentName;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.vBrand = vBrand;
        this.vType = vType;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEquipmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the card itself and not the parent. The
        // parent, when non-null, only supplies layout params unless addView attaches it.
        View root = inflater.inflate(R.layout.item_equipment_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquipmentFreeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Nine lookups run in the order written. For example, if tv_type and v_type are both
        // missing, the break happens at tv_type and that id is reported.
        missingId: {
            id = R.id.cv_image_equipment;
            CardView cvImageEquipment = ViewBindings.findChildViewById(rootView, id);
            if (cvImageEquipment == null) {
                break missingId;
            }

            id = R.id.fm_status;
            FrameLayout fmStatus = ViewBindings.findChildViewById(rootView, id);
            if (fmStatus == null) {
                break missingId;
            }

            id = R.id.iv_equipment;
            ImageView ivEquipment = ViewBindings.findChildViewById(rootView, id);
            if (ivEquipment == null) {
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

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // findChildViewById returns the type the variable asks for, so a plain View target can
            // only fail by being absent, never by its class.
            id = R.id.v_brand;
            View vBrand = ViewBindings.findChildViewById(rootView, id);
            if (vBrand == null) {
                break missingId;
            }

            id = R.id.v_type;
            View vType = ViewBindings.findChildViewById(rootView, id);
            if (vType == null) {
                break missingId;
            }

            // The CardView cast on the root runs only after every child is found. A root of
            // another type is reported as ClassCastException, but only when no child is missing.
            return new ItemEquipmentFreeBinding((CardView) rootView, cvImageEquipment, fmStatus,
                    ivEquipment, tvBrand, tvEquipmentName, tvStatus, tvType, vBrand, vType);
        }
        // The name from getResourceName ends in id/ and the entry, for example id/fm_status. It
        // becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
