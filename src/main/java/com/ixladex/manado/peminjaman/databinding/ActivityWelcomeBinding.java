package com.ixladex.manado.peminjaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;

/**
 * Binding for a layout with no required children. rootView and main are the same ConstraintLayout
 * instance.
 */
public final class ActivityWelcomeBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_welcome, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityWelcomeBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.main = constraintLayout2;
    }

    /**
     * A null view throws with the "rootView" message. A view that is not a ConstraintLayout throws
     * ClassCastException at the cast instead.
     */
    public static ActivityWelcomeBinding bind(View view) {
        if (view != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ActivityWelcomeBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
