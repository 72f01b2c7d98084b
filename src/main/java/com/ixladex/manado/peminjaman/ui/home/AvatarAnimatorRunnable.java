/*
 * Starts the given animator when run, through HomeFragment's or ProfileFragment's
 * startAvatarAnimator according to kind. HomeFragment posts it on the avatar view, so the start
 * waits until that view's queue reaches it.
 */
package com.ixladex.manado.peminjaman.ui.home;

import android.animation.ValueAnimator;

import com.ixladex.manado.peminjaman.ui.profile.ProfileFragment;

/**
 * Runnable that starts the avatar animator. Kind 0 uses HomeFragment's starter, and every other
 * value uses ProfileFragment's.
 */
public final class AvatarAnimatorRunnable implements Runnable {
    // 0: home avatar, otherwise: profile avatar
    public final int kind;
    /**
     * The same animator that HomeFragment stores and cancels in onDestroyView.
     */
    public final ValueAnimator animator;

    public AvatarAnimatorRunnable(ValueAnimator animator, int kind) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HomeFragment.startAvatarAnimator(animator);
                break;

            default:
                ProfileFragment.startAvatarAnimator(animator);
                break;
        }
    }
}
