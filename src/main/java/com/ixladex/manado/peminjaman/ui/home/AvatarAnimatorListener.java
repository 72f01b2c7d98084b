package com.ixladex.manado.peminjaman.ui.home;

import com.ixladex.manado.peminjaman.ui.profile.ProfileFragment;

/**
 * Update listener shared by the home and profile avatar rings. Kind 0 goes to HomeFragment, and
 * every other value goes to ProfileFragment.
 */
public final class AvatarAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    // 0: home avatar, otherwise: profile avatar
    public final int kind;

    public final de.hdodenhof.circleimageview.CircleImageView avatar;

    public AvatarAnimatorListener(de.hdodenhof.circleimageview.CircleImageView avatar, int kind) {
        this.kind = kind;
        this.avatar = avatar;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator animator) {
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
