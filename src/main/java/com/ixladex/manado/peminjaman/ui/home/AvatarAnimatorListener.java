/*
 * Passes every frame of a ValueAnimator to a static updateAvatarRing, HomeFragment's or
 * ProfileFragment's according to kind. Both end in ProfileFragment, because HomeFragment's version
 * delegates there.
 */
package com.ixladex.manado.peminjaman.ui.home;

import android.animation.ValueAnimator;

import com.ixladex.manado.peminjaman.ui.profile.ProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Update listener shared by the home and profile avatar rings. Kind 0 goes to HomeFragment, and
 * every other value goes to ProfileFragment.
 */
public final class AvatarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: home avatar, otherwise: profile avatar
    public final int kind;

    /**
     * May be null, because HomeFragment passes binding?.profileImage and the value is forwarded
     * unchanged.
     */
    public final CircleImageView avatar;

    public AvatarAnimatorListener(CircleImageView avatar, int kind) {
        this.kind = kind;
        this.avatar = avatar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                HomeFragment.updateAvatarRing(avatar, animator);
                break;

            default:
                ProfileFragment.updateAvatarRing(avatar, animator);
                break;
        }
    }
}
