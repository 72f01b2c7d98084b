/*
 * Binds the tutorial detail layout, whose one required child is a YouTubePlayerView from the
 * androidyoutubeplayer library, alongside the root that doubles as main. Inflation always ends in
 * bind, so an inflated layout lacking the player throws instead of returning a binding.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityDetailTutorialBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final YouTubePlayerView youTubePlayerView;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityDetailTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_detail_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityDetailTutorialBinding(ConstraintLayout rootView, ConstraintLayout main, YouTubePlayerView youTubePlayerView) {
        this.rootView = rootView;
        this.main = main;
        this.youTubePlayerView = youTubePlayerView;
    }

    public static ActivityDetailTutorialBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException even when the player view exists.
        ConstraintLayout rootView = (ConstraintLayout) view;
        YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(view, R.id.youTubePlayerView);
        if (youTubePlayerView != null) {
            return new ActivityDetailTutorialBinding(rootView, rootView, youTubePlayerView);
        }
        // With a single lookup there is no id variable to track; the player's ID is the only one
        // that can be missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.youTubePlayerView)));
    }
}
