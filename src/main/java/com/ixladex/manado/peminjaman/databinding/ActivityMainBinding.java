package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_main. The root is a RelativeLayout and also serves as container, so both
 * fields refer to one instance.
 */
public final class ActivityMainBinding {
    public final BottomNavigationView bottomNavigationView;
    public final BottomAppBar bottomappbar;
    public final RelativeLayout container;
    public final CoordinatorLayout coordinator;
    public final FloatingActionButton fab;
    public final FrameLayout framecontainer;
    private final RelativeLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Parameters are positional. relativeLayout and relativeLayout2 share a type, so the order
     * must match the field assignments below.
     */
    private ActivityMainBinding(RelativeLayout relativeLayout, BottomNavigationView bottomNavigationView, BottomAppBar bottomAppBar, RelativeLayout relativeLayout2, CoordinatorLayout coordinatorLayout, FloatingActionButton floatingActionButton, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomappbar = bottomAppBar;
        this.container = relativeLayout2;
        this.coordinator = coordinatorLayout;
        this.fab = floatingActionButton;
        this.framecontainer = frameLayout;
    }

    /**
     * Each required child is looked up in order, with i holding the ID under test. The first null
     * ends the chain, and that ID is named in the exception.
     */
    public static ActivityMainBinding bind(View view) {
        int i = R.id.bottom_navigation_view;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation_view);
        if (bottomNavigationView != null) {
            i = R.id.bottomappbar;
            BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(view, R.id.bottomappbar);
            if (bottomAppBar != null) {
                // The root needs no lookup because it is container itself. A root of any other
                // type throws ClassCastException here, before the remaining lookups.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.coordinator;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator);
                if (coordinatorLayout != null) {
                    i = R.id.fab;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
                    if (floatingActionButton != null) {
                        i = R.id.framecontainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.framecontainer);
                        if (frameLayout != null) {
                            return new ActivityMainBinding(relativeLayout, bottomNavigationView, bottomAppBar, relativeLayout, coordinatorLayout, floatingActionButton, frameLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name, so the message shows a
        // readable ID rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
