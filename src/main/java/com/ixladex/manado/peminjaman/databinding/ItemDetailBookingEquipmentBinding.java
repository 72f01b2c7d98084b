/*
 * Binds the item_detail_booking_equipment layout, whose root is a ConstraintLayout, into an object
 * with final view fields. The root is stored both as the private rootView and as the public
 * cardResult. bind casts the root first, then finds five required children in order. The first
 * missing child aborts with a NullPointerException that names its resource id.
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

public final class ItemDetailBookingEquipmentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same instance as the root layout, not a separate child. Constraints or visibility
     * changed through it apply to the whole item.
     */
    @NonNull
    public final ConstraintLayout cardResult;

    /**
     * A CardView nested inside the root. It is found by id like the other children.
     */
    @NonNull
    public final CardView cvDetail;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvEquipmentName;

    @NonNull
    public final TextView tvStatus;

    private ItemDetailBookingEquipmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardResult, @NonNull CardView cvDetail,
            @NonNull ImageView itemImage, @NonNull TextView tvBrand,
            @NonNull TextView tvEquipmentName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cardResult = cardResult;
        this.cvDetail = cvDetail;
        this.itemImage = itemImage;
        this.tvBrand = tvBrand;
        this.tvEquipmentName = tvEquipmentName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailBookingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBookingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root. bind then receives
        // that root and not the parent.
        View root = inflater.inflate(R.layout.item_detail_booking_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailBookingEquipmentBinding bind(@NonNull View rootView) {
        // The root layout itself serves as cardResult.
        ConstraintLayout cardResult = (ConstraintLayout) rootView;

        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The order cv_detail, item_image, tv_brand, tv_equipment_name, tv_status decides which id
        // is reported. For example, if item_image and tv_status are both absent, item_image is
        // named.
        missingId: {
            id = R.id.cv_detail;
            CardView cvDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvDetail == null) {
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

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast again here. It already passed the identical cast at the start of
            // bind, so this cast cannot fail at this point.
            return new ItemDetailBookingEquipmentBinding((ConstraintLayout) rootView, cardResult,
                    cvDetail, itemImage, tvBrand, tvEquipmentName, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
