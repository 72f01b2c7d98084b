package com.ixladex.manado.peminjaman.ui.detail;

import android.app.Dialog;
import android.view.View;

/**
 * Both actions receive the same fragment, booking id and dialog. Only kind decides which handler
 * runs.
 */
public final class DetailBookingClickListener implements View.OnClickListener {
    // 0: document download, otherwise: return document
    public final int kind;
    public final DetailBookingFragment fragment;

    public final String id;

    public final Dialog dialog;

    public DetailBookingClickListener(DetailBookingFragment fragment, String id, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DetailBookingFragment.onDocumentDownloadClick(fragment, id, dialog, view);
                break;

            // Any nonzero kind, not only 1, goes to the return-document handler.
            default:
                DetailBookingFragment.onReturnDocumentClick(fragment, id, dialog, view);
                break;
        }
    }
}
