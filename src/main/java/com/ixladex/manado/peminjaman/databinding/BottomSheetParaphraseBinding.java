package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.ixladex.manado.peminjaman.R;

/**
 * Binding for bottom_sheet_paraphrase. The root is a LinearLayout that has no field besides
 * rootView. Cancel and save are CardViews, so their clicks are handled on the cards.
 */
public final class BottomSheetParaphraseBinding {
    public final CardView btnCancel;
    public final CardView btnSave;
    public final EditText edtParaphrase;
    private final LinearLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static BottomSheetParaphraseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetParaphraseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_paraphrase, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * cardView is cancel and cardView2 is save. Both are CardViews, so swapping them compiles but
     * reverses the two actions.
     */
    private BottomSheetParaphraseBinding(LinearLayout linearLayout, CardView cardView, CardView cardView2, EditText editText) {
        this.rootView = linearLayout;
        this.btnCancel = cardView;
        this.btnSave = cardView2;
        this.edtParaphrase = editText;
    }

    /**
     * Lookups go cancel, save, then the text field. i tracks the ID being checked so the exception
     * names the first one missing.
     */
    public static BottomSheetParaphraseBinding bind(View view) {
        int i = R.id.btn_cancel;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (cardView != null) {
            i = R.id.btn_save;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.btn_save);
            if (cardView2 != null) {
                i = R.id.edt_paraphrase;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edt_paraphrase);
                if (editText != null) {
                    // The root is cast only after all three children are found. A non-LinearLayout
                    // root throws ClassCastException here.
                    return new BottomSheetParaphraseBinding((LinearLayout) view, cardView, cardView2, editText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
