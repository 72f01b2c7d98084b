package com.ixladex.manado.peminjaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;

/**
 * Binding for a layout that exposes only its root. rootView and main are the same ConstraintLayout
 * instance.
 */
public final class ActivityDetailEquipmentBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityDetailEquipmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDetailEquipmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_detail_equipment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityDetailEquipmentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.main = constraintLayout2;
    }

    /**
     * Only a null view is rejected with the "rootView" message. A non-null view of another type
     * fails at the cast with ClassCastException instead.
     */
    public static ActivityDetailEquipmentBinding bind(View view) {
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ActivityDetailEquipmentBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
