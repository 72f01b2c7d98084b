/*
 * Binds the welcome layout, which has no required children, so the binding holds only the root
 * layout under two names.
 */
package com.ixladex.manado.peminjaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;

public final class ActivityWelcomeBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityWelcomeBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    public static ActivityWelcomeBinding bind(View view) {
        // A null view is the only failure checked here, reported as rootView. A non-null root of
        // another type fails at the cast with ClassCastException.
        if (view != null) {
            ConstraintLayout rootView = (ConstraintLayout) view;
            // Passing rootView twice makes main and getRootView the same ConstraintLayout.
            return new ActivityWelcomeBinding(rootView, rootView);
        }
        throw new NullPointerException("rootView");
    }
}
