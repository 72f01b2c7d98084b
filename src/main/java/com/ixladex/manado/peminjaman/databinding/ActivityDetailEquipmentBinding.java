/*
 * Wraps the root of the equipment detail layout, which has no required children, so binding needs
 * no child lookups and only checks the root itself.
 */
package com.ixladex.manado.peminjaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;

public final class ActivityDetailEquipmentBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityDetailEquipmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailEquipmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_detail_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityDetailEquipmentBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    public static ActivityDetailEquipmentBinding bind(View view) {
        // With no children to verify, a null view is the only failure, reported under the name
        // rootView rather than a resource ID.
        if (view != null) {
            ConstraintLayout rootView = (ConstraintLayout) view;
            // The root fills both fields, so main and getRootView return the same layout.
            return new ActivityDetailEquipmentBinding(rootView, rootView);
        }
        throw new NullPointerException("rootView");
    }
}
