/*
 * Forwards a click on the profile screen to one of four static ProfileFragment handlers, passing
 * the fragment and the clicked view.
 */
package com.ixladex.manado.peminjaman.ui.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    // Selects which profile action this listener triggers
    public final int kind;

    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 open profile editing, the about page and password change. Every other
        // value, not only 3, runs the logout handler.
        switch (kind) {
            case 0:
                ProfileFragment.openProfileEdit(fragment, view);
                break;

            case 1:
                ProfileFragment.openAboutMe(fragment, view);
                break;

            case 2:
                ProfileFragment.openChangePassword(fragment, view);
                break;

            default:
                ProfileFragment.logoutClick(fragment, view);
                break;
        }
    }
}
