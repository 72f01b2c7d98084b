/*
 * Routes clicks on the checkout screen to static handlers on CheckoutActivity, either from a
 * dialog's button or from a letter card, passing the same activity, letter list and position to
 * both. The constructor that runs fixes kind, and onClick casts target back to the matching Dialog
 * or CardView.
 */
package com.ixladex.manado.peminjaman.ui.checkout;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.List;

public final class CheckoutLetterClickListener implements View.OnClickListener {
    // 0: dialog action, 1: letter card action
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog or a CardView. The cast in onClick
     * holds only because each constructor pairs kind with the matching type.
     */
    public final KeyEvent.Callback target;
    public final CheckoutActivity activity;
    public final List letters;
    public final int position;

    public CheckoutLetterClickListener(Dialog dialog, CheckoutActivity activity, List letters, int position) {
        this.kind = 0;
        this.target = dialog;
        this.activity = activity;
        this.letters = letters;
        this.position = position;
    }

    public CheckoutLetterClickListener(CheckoutActivity activity, CardView card, List letters, int position) {
        this.kind = 1;
        this.activity = activity;
        this.target = card;
        this.letters = letters;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both constructors set kind to 0 or 1, so one of the two cases always runs.
        switch (kind) {
            case 0:
                CheckoutActivity.onDialogSubmitClicked((Dialog) target, activity, letters, position, view);
                break;
            case 1:
                CheckoutActivity.showConfirmDialog(activity, (CardView) target, letters, position, view);
                break;
        }
    }
}
