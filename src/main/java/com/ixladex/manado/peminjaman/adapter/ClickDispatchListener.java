/*
 * Routes a click to one of nine static handlers spread over adapters, fragments and dialogs,
 * chosen by an action code fixed at construction. The owner and item are stored as Object and cast
 * to the types the chosen handler expects only when the click arrives. A listener built with a
 * code that does not match its arguments therefore fails with ClassCastException on the first
 * click rather than at construction.
 */
package com.ixladex.manado.peminjaman.adapter;

import android.view.View;

import com.ixladex.manado.peminjaman.domain.model.BorrowCache;
import com.ixladex.manado.peminjaman.domain.model.Borrowed;
import com.ixladex.manado.peminjaman.domain.model.BorrowedDetail;
import com.ixladex.manado.peminjaman.domain.model.Equipment;
import com.ixladex.manado.peminjaman.domain.model.Letter;
import com.ixladex.manado.peminjaman.domain.model.Tutorial;
import com.ixladex.manado.peminjaman.ui.detail.DetailBookingFragment;
import com.ixladex.manado.peminjaman.ui.dialog.CustomMessageDialog;
import com.ixladex.manado.peminjaman.ui.dialog.ParaphraseBottomSheet;
import com.ixladex.manado.peminjaman.ui.returned.ReturnedFragment;

import kotlin.jvm.functions.Function0;

public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 each pick one handler. Every other value, negative ones included, falls through
     * to the ReturnedFragment handler.
     */
    public final int action;
    public final Object owner;
    public final Object item;

    public ClickDispatchListener(Object owner, int action, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item = this.item;
        Object owner = this.owner;
        switch (this.action) {
            case 0:
                CheckoutItemAdapter.onItemClick((CheckoutItemAdapter) owner, (BorrowCache) item, view);
                return;
            case 1:
                EquipmentInDetailItemAdapter.onItemClick((EquipmentInDetailItemAdapter) owner, (BorrowedDetail) item, view);
                return;
            case 2:
                EquipmentItemAdapter.onItemClick((EquipmentItemAdapter) owner, (Equipment) item, view);
                return;
            case 3:
                TutorialAdapter.onItemClick((TutorialAdapter) owner, (Tutorial) item, view);
                return;
            case 4:
                DetailBookingFragment.onCancelBorrowClick((DetailBookingFragment) owner, (Borrowed) item, view);
                return;
            case 5:
                DetailBookingFragment.onLetterDownloadClick((DetailBookingFragment) owner, (Letter) item, view);
                return;
            case 6:
                CustomMessageDialog.onActionClick((CustomMessageDialog) owner, (Function0) item, view);
                return;
            // This case reverses the usual roles: owner must be a View and item the
            // ParaphraseBottomSheet, so a caller building code 7 has to pass them in that order.
            case 7:
                ParaphraseBottomSheet.onButtonClick((View) owner, (ParaphraseBottomSheet) item, view);
                return;
            default:
                ReturnedFragment.onBorrowedClick((ReturnedFragment) owner, (Borrowed) item, view);
                return;
        }
    }
}
