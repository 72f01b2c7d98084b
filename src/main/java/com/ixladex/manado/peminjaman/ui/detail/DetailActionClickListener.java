/*
 * Sends a click either to DetailBookingFragment's download handler or to ReturnedFragment's return
 * confirmation, and kind decides what owner, first and second hold. With kind 0, owner is the
 * DetailBookingFragment and first and second are the id and status strings. With any other kind,
 * owner is a Dialog, first the ReturnedFragment and second the Borrowed item.
 */
package com.ixladex.manado.peminjaman.ui.detail;

import android.app.Dialog;
import android.view.View;

import com.ixladex.manado.peminjaman.domain.model.Borrowed;
import com.ixladex.manado.peminjaman.ui.returned.ReturnedFragment;

public final class DetailActionClickListener implements View.OnClickListener {
    // 0: detail booking action, otherwise: returned confirmation
    public final int kind;

    public final View.OnCreateContextMenuListener owner;

    public final Object first;

    public final Object second;

    public DetailActionClickListener(View.OnCreateContextMenuListener owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // If kind does not match the stored types, a ClassCastException is thrown here at click
        // time, not when the listener is built.
        switch (kind) {
            case 0: {
                final String id = (String) this.first;
                final String status = (String) this.second;
                DetailBookingFragment.onDownloadIconClick((DetailBookingFragment) owner, id, status, view);
                break;
            }
            default: {
                final ReturnedFragment fragment = (ReturnedFragment) this.first;
                final Borrowed borrowed = (Borrowed) this.second;
                ReturnedFragment.confirmSendReturned((Dialog) owner, fragment, borrowed, view);
                break;
            }
        }
    }
}
