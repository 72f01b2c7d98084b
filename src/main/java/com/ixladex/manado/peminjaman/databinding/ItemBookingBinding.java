/*
 * Holds typed references to the root card and the child views of the item_booking layout, so
 * callers can reach each one without searching by id again. Both inflate methods build the view
 * tree and hand it to bind. bind finds every required child by id and wraps them in one instance
 * whose fields never change afterwards. If any child is missing, no instance is returned and the
 * resource name of the first missing id goes into a NullPointerException.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and refers to a view found under the root that bind received.
 */
public final class ItemBookingBinding {
    /**
     * This is the exact view passed to bind, cast to CardView. It is kept private and read through
     * getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnView;

    @NonNull
    public final CardView cvAlertBtnReturn;

    @NonNull
    public final CardView cvDownloadLetter;

    @NonNull
    public final CardView cvStatus;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final RecyclerView rvPersonnel;

    @NonNull
    public final View spacer1;

    @NonNull
    public final View spacer2;

    @NonNull
    public final View spacer3;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDateBorrowed;

    @NonNull
    public final TextView tvDateReturned;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvLetterNumber;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvStatus;

    /**
     * Arguments are stored in the order bind passes them. Many parameters share a type (three View
     * spacers, seven TextViews), so swapping two of them still compiles but binds the wrong view.
     */
    private ItemBookingBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCancel,
            @NonNull MaterialButton btnView, @NonNull CardView cvAlertBtnReturn,
            @NonNull CardView cvDownloadLetter, @NonNull CardView cvStatus, @NonNull ImageView ivAlert,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llDuration,
            @NonNull RecyclerView rvPersonnel, @NonNull View spacer1, @NonNull View spacer2,
            @NonNull View spacer3, @NonNull TextView tvAmount, @NonNull TextView tvDateBorrowed,
            @NonNull TextView tvDateReturned, @NonNull TextView tvDuration,
            @NonNull TextView tvLetterNumber, @NonNull TextView tvLocation,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnView = btnView;
        this.cvAlertBtnReturn = cvAlertBtnReturn;
        this.cvDownloadLetter = cvDownloadLetter;
        this.cvStatus = cvStatus;
        this.ivAlert = ivAlert;
        this.llBtn = llBtn;
        this.llDuration = llDuration;
        this.rvPersonnel = rvPersonnel;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.tvAmount = tvAmount;
        this.tvDateBorrowed = tvDateBorrowed;
        this.tvDateReturned = tvDateReturned;
        this.tvDuration = tvDuration;
        this.tvLetterNumber = tvLetterNumber;
        this.tvLocation = tvLocation;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the card that callers put into a view hierarchy. Every field points into this card's
     * subtree.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, and the root is
     * not attached anywhere.
     */
    @NonNull
    public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater returns the inflated card itself and not
        // the parent. The parent, if given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_booking, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemBookingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // A break from any check jumps past the return to the error lines, with id still holding
        // the lookup that failed. The checks run in a fixed order, so if both btn_view and
        // tv_status are missing, btn_view is the one reported.
        missingId: {
            id = R.id.btn_cancel;
            // A view that exists under this id but is not a MaterialButton throws
            // ClassCastException instead of the missing-view error. The same holds for every lookup
            // below.
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_view;
            MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
            if (btnView == null) {
                break missingId;
            }

            id = R.id.cv_alert_btn_return;
            CardView cvAlertBtnReturn = ViewBindings.findChildViewById(rootView, id);
            if (cvAlertBtnReturn == null) {
                break missingId;
            }

            id = R.id.cv_download_letter;
            CardView cvDownloadLetter = ViewBindings.findChildViewById(rootView, id);
            if (cvDownloadLetter == null) {
                break missingId;
            }

            id = R.id.cv_status;
            CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvStatus == null) {
                break missingId;
            }

            id = R.id.iv_alert;
            ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_duration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            // bind only locates this nested RecyclerView; no adapter or layout manager is set on
            // it here.
            id = R.id.rv_personnel;
            RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonnel == null) {
                break missingId;
            }

            // The three spacers are typed as plain View, so any view class under these ids passes,
            // and only their absence fails.
            id = R.id.spacer_1;
            View spacer1 = ViewBindings.findChildViewById(rootView, id);
            if (spacer1 == null) {
                break missingId;
            }

            id = R.id.spacer_2;
            View spacer2 = ViewBindings.findChildViewById(rootView, id);
            if (spacer2 == null) {
                break missingId;
            }

            id = R.id.spacer_3;
            View spacer3 = ViewBindings.findChildViewById(rootView, id);
            if (spacer3 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_date_borrowed;
            TextView tvDateBorrowed = ViewBindings.findChildViewById(rootView, id);
            if (tvDateBorrowed == null) {
                break missingId;
            }

            id = R.id.tv_date_returned;
            TextView tvDateReturned = ViewBindings.findChildViewById(rootView, id);
            if (tvDateReturned == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_letter_number;
            TextView tvLetterNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterNumber == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast only after all nineteen lookups succeed. A root that is not a
            // CardView therefore throws ClassCastException here, but a missing child is reported
            // first.
            return new ItemBookingBinding((CardView) rootView, btnCancel, btnView, cvAlertBtnReturn,
                    cvDownloadLetter, cvStatus, ivAlert, llBtn, llDuration, rvPersonnel, spacer1,
                    spacer2, spacer3, tvAmount, tvDateBorrowed, tvDateReturned, tvDuration,
                    tvLetterNumber, tvLocation, tvStatus);
        }
        // getResourceName turns the numeric id into a readable name ending in id/ and the entry,
        // for example id/tv_status. An id unknown to the resources would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate method get this same exception, because both end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
