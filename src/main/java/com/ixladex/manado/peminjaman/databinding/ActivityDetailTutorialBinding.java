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

    public static ActivityDetailTutorialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDetailTutorialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_detail_tutorial, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityDetailTutorialBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, YouTubePlayerView youTubePlayerView) {
        this.rootView = constraintLayout;
        this.main = constraintLayout2;
        this.youTubePlayerView = youTubePlayerView;
    }

    /**
     * The root cast comes before the lookup, so a wrong root type fails with ClassCastException
     * before the missing-child check. rootView and main share this one instance.
     */
    public static ActivityDetailTutorialBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(view, R.id.youTubePlayerView);
        if (youTubePlayerView != null) {
            return new ActivityDetailTutorialBinding(constraintLayout, constraintLayout, youTubePlayerView);
        }
        // With a single required child, the message names youTubePlayerView directly and no
        // running ID is kept.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.youTubePlayerView)));
    }
}
