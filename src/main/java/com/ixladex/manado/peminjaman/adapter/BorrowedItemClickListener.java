package com.ixladex.manado.peminjaman.adapter;

import android.view.View;

import com.ixladex.manado.peminjaman.domain.model.Borrowed;

/**
 * One listener serves three clickable parts of a borrowed row. The action code, fixed at
 * construction, picks which adapter handler receives the adapter, the row's Borrowed item and
 * the clicked view.
 */
public final class BorrowedItemClickListener implements View.OnClickListener {
    public final int action;
    public final BorrowedItemAdapter adapter;
    public final Borrowed borrowed;

    public BorrowedItemClickListener(BorrowedItemAdapter borrowedItemAdapter, Borrowed borrowed, int action) {
        this.action = action;
        this.adapter = borrowedItemAdapter;
        this.borrowed = borrowed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BorrowedItemAdapter.onItemClick(this.adapter, this.borrowed, view);
                return;
            case 1:
                BorrowedItemAdapter.onCancelClick(this.adapter, this.borrowed, view);
                return;
            // Any action other than 0 or 1 lands here, so a new code needs its own case or it
            // silently opens the view handler.
            default:
                BorrowedItemAdapter.onViewClick(this.adapter, this.borrowed, view);
                return;
        }
    }
}
