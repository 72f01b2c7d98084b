/*
 * Sends a click on the login screen to a static LoginActivity handler, passing the activity and
 * the clicked view. The kind given at construction picks the handler, so one class serves both
 * buttons.
 */
package com.ixladex.manado.peminjaman.ui.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    // 0: back, otherwise: login
    public final int kind;

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoginActivity.handleBackClick(activity, view);
                break;

            default:
                LoginActivity.handleLoginClick(activity, view);
                break;
        }
    }
}
