/*
 * Inflates the main screen layout, a RelativeLayout root whose descendants include a coordinator,
 * a bottom app bar, bottom navigation, a floating action button and a frame container, and gathers
 * them into final fields. bind either returns a binding with every field set or throws naming the
 * first missing child, and inflate always passes through bind.
 */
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

public final class ActivityMainBinding {
    public final BottomNavigationView bottomNavigationView;
    public final BottomAppBar bottomappbar;
    /**
     * Not looked up: bind passes the root here, so container and getRootView return the same
     * RelativeLayout.
     */
    public final RelativeLayout container;
    public final CoordinatorLayout coordinator;
    public final FloatingActionButton fab;
    public final FrameLayout framecontainer;
    private final RelativeLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves LayoutInflater only for layout params during inflation; the view is added to
     * it afterwards only when attachToParent is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Parameters are positional. rootView and container share a type, so the order
     * must match the field assignments below.
     */
    private ActivityMainBinding(RelativeLayout rootView, BottomNavigationView bottomNavigationView, BottomAppBar bottomappbar, RelativeLayout container, CoordinatorLayout coordinator, FloatingActionButton fab, FrameLayout framecontainer) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomappbar = bottomappbar;
        this.container = container;
        this.coordinator = coordinator;
        this.fab = fab;
        this.framecontainer = framecontainer;
    }

    /**
     * Each required child is looked up in order, with id holding the ID under test. The first null
     * ends the chain, and that ID is named in the exception.
     */
    public static ActivityMainBinding bind(View view) {
        // The chain starts at the bottom navigation view, so its absence is reported before
        // anything else.
        int id = R.id.bottom_navigation_view;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view, R.id.bottom_navigation_view);
        if (bottomNavigationView != null) {
            id = R.id.bottomappbar;
            BottomAppBar bottomappbar = ViewBindings.findChildViewById(view, R.id.bottomappbar);
            if (bottomappbar != null) {
                // The root cast sits between lookups: a root that is not a RelativeLayout throws
                // ClassCastException once the first two children are found, before coordinator is
                // checked.
                RelativeLayout rootView = (RelativeLayout) view;
                id = R.id.coordinator;
                CoordinatorLayout coordinator = ViewBindings.findChildViewById(view, R.id.coordinator);
                if (coordinator != null) {
                    id = R.id.fab;
                    FloatingActionButton fab = ViewBindings.findChildViewById(view, R.id.fab);
                    if (fab != null) {
                        id = R.id.framecontainer;
                        FrameLayout framecontainer = ViewBindings.findChildViewById(view, R.id.framecontainer);
                        if (framecontainer != null) {
                            // rootView fills the first and fourth positions, the fourth being
                            // container.
                            return new ActivityMainBinding(rootView, bottomNavigationView, bottomappbar, rootView, coordinator, fab, framecontainer);
                        }
                    }
                }
            }
        }
        // Example: a layout missing fab but having framecontainer stops at fab, so the message
        // names fab and framecontainer is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
