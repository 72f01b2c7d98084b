/*
 * Inflates the custom scanner screen and binds its barcode scanner view from the ZXing Android
 * Embedded library, a result card, an item image, three text views and the accept, reject, next
 * and total cards. inflate always goes through bind, which returns a binding only when every child
 * is found. Code reading the cards and text views can therefore use the fields without null
 * checks.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CustomScannerBinding {
    /**
     * This binding only stores the scanner view; nothing here starts or configures scanning.
     */
    public final DecoratedBarcodeView barcodeScanner;
    public final CardView cardResult;
    public final CardView cvAccept;
    public final CardView cvNext;
    public final CardView cvReject;
    public final CardView cvTotal;
    public final ImageView itemImage;
    /**
     * No main alias exists here; the ConstraintLayout root is reachable only through getRootView
     * and getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvBrand;
    public final TextView tvEquipmentName;
    public final TextView tvTotal;

    public View getRoot() {
        return getRootView();
    }

    public static CustomScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added to parent by hand when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static CustomScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Five CardView parameters sit next to each other and three TextViews end the list. The call
     * in bind must keep this order, because swapping two of the same type compiles but binds, for
     * instance, cvAccept to the reject card.
     */
    private CustomScannerBinding(ConstraintLayout rootView, DecoratedBarcodeView barcodeScanner, CardView cardResult, CardView cvAccept, CardView cvNext, CardView cvReject, CardView cvTotal, ImageView itemImage, TextView tvBrand, TextView tvEquipmentName, TextView tvTotal) {
        this.rootView = rootView;
        this.barcodeScanner = barcodeScanner;
        this.cardResult = cardResult;
        this.cvAccept = cvAccept;
        this.cvNext = cvNext;
        this.cvReject = cvReject;
        this.cvTotal = cvTotal;
        this.itemImage = itemImage;
        this.tvBrand = tvBrand;
        this.tvEquipmentName = tvEquipmentName;
        this.tvTotal = tvTotal;
    }

    /**
     * The ten required children are checked in a fixed order. id is set before each lookup, so a
     * missing view yields an exception naming its resource, and later lookups are skipped.
     */
    public static CustomScannerBinding bind(View view) {
        // barcode_scanner is checked first, so a layout missing the scanner is reported before any
        // card or text view.
        int id = R.id.barcode_scanner;
        DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(view, R.id.barcode_scanner);
        if (barcodeScanner != null) {
            id = R.id.card_result;
            CardView cardResult = ViewBindings.findChildViewById(view, R.id.card_result);
            if (cardResult != null) {
                id = R.id.cv_accept;
                CardView cvAccept = ViewBindings.findChildViewById(view, R.id.cv_accept);
                if (cvAccept != null) {
                    id = R.id.cv_next;
                    CardView cvNext = ViewBindings.findChildViewById(view, R.id.cv_next);
                    if (cvNext != null) {
                        id = R.id.cv_reject;
                        CardView cvReject = ViewBindings.findChildViewById(view, R.id.cv_reject);
                        if (cvReject != null) {
                            id = R.id.cv_total;
                            CardView cvTotal = ViewBindings.findChildViewById(view, R.id.cv_total);
                            if (cvTotal != null) {
                                // item_image is checked after all five cards, so a missing image
                                // is reported only when every card is present.
                                id = R.id.item_image;
                                ImageView itemImage = ViewBindings.findChildViewById(view, R.id.item_image);
                                if (itemImage != null) {
                                    id = R.id.tv_brand;
                                    TextView tvBrand = ViewBindings.findChildViewById(view, R.id.tv_brand);
                                    if (tvBrand != null) {
                                        id = R.id.tv_equipment_name;
                                        TextView tvEquipmentName = ViewBindings.findChildViewById(view, R.id.tv_equipment_name);
                                        if (tvEquipmentName != null) {
                                            // tv_total is the last lookup; reaching it means every
                                            // earlier child exists.
                                            id = R.id.tv_total;
                                            TextView tvTotal = ViewBindings.findChildViewById(view, R.id.tv_total);
                                            if (tvTotal != null) {
                                                // Here the root cast happens only at construction,
                                                // after every lookup has passed, so a root of
                                                // another type throws ClassCastException at this
                                                // point.
                                                return new CustomScannerBinding((ConstraintLayout) view, barcodeScanner, cardResult, cvAccept, cvNext, cvReject, cvTotal, itemImage, tvBrand, tvEquipmentName, tvTotal);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that lookup's ID, which
        // getResourceName turns into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
