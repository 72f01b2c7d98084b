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

/**
 * Binding for custom_scanner: the barcode view, a result card with accept, reject, next and total
 * cards, an item image and three texts. The root has no field besides rootView.
 */
public final class CustomScannerBinding {
    public final DecoratedBarcodeView barcodeScanner;
    public final CardView cardResult;
    public final CardView cvAccept;
    public final CardView cvNext;
    public final CardView cvReject;
    public final CardView cvTotal;
    public final ImageView itemImage;
    private final ConstraintLayout rootView;
    public final TextView tvBrand;
    public final TextView tvEquipmentName;
    public final TextView tvTotal;

    public View getRoot() {
        return getRootView();
    }

    public static CustomScannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CustomScannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.custom_scanner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * All parameters are positional. The five CardView and three TextView arguments share types,
     * so any reordering compiles yet wires the wrong view to each field.
     */
    private CustomScannerBinding(ConstraintLayout constraintLayout, DecoratedBarcodeView decoratedBarcodeView, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.barcodeScanner = decoratedBarcodeView;
        this.cardResult = cardView;
        this.cvAccept = cardView2;
        this.cvNext = cardView3;
        this.cvReject = cardView4;
        this.cvTotal = cardView5;
        this.itemImage = imageView;
        this.tvBrand = textView;
        this.tvEquipmentName = textView2;
        this.tvTotal = textView3;
    }

    /**
     * The ten required children are checked in a fixed order. i is set before each lookup, so a
     * missing view yields an exception naming its resource, and later lookups are skipped.
     */
    public static CustomScannerBinding bind(View view) {
        int i = R.id.barcode_scanner;
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, R.id.barcode_scanner);
        if (decoratedBarcodeView != null) {
            i = R.id.card_result;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.card_result);
            if (cardView != null) {
                i = R.id.cv_accept;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.cv_accept);
                if (cardView2 != null) {
                    i = R.id.cv_next;
                    CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.cv_next);
                    if (cardView3 != null) {
                        i = R.id.cv_reject;
                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, R.id.cv_reject);
                        if (cardView4 != null) {
                            i = R.id.cv_total;
                            CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, R.id.cv_total);
                            if (cardView5 != null) {
                                i = R.id.item_image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.item_image);
                                if (imageView != null) {
                                    i = R.id.tv_brand;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_brand);
                                    if (textView != null) {
                                        i = R.id.tv_equipment_name;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_equipment_name);
                                        if (textView2 != null) {
                                            i = R.id.tv_total;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                                            if (textView3 != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed. A root that is not a ConstraintLayout
                                                // throws ClassCastException here rather than the
                                                // missing-ID exception.
                                                return new CustomScannerBinding((ConstraintLayout) view, decoratedBarcodeView, cardView, cardView2, cardView3, cardView4, cardView5, imageView, textView, textView2, textView3);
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
        // Reached only when a lookup returned null. i then holds that lookup's ID, which
        // getResourceName turns into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
