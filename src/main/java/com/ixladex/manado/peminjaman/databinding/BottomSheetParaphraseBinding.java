/*
 * Inflates the paraphrase bottom sheet and binds its text field and the cancel and save cards into
 * final fields. Both inflate overloads finish in bind, which returns only once all three children
 * are found.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.ixladex.manado.peminjaman.R;

public final class BottomSheetParaphraseBinding {
    public final CardView btnCancel;
    public final CardView btnSave;
    public final EditText edtParaphrase;
    /**
     * There is no main alias here; the LinearLayout root is reachable only through getRootView and
     * getRoot.
     */
    private final LinearLayout rootView;

    public View getRoot() {
        return getRootView();
    }

    public static BottomSheetParaphraseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetParaphraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since the true branch calls
        // parent.addView.
        View root = inflater.inflate(R.layout.bottom_sheet_paraphrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * btnCancel and btnSave are both CardViews, so swapping them compiles but
     * reverses the two actions.
     */
    private BottomSheetParaphraseBinding(LinearLayout rootView, CardView btnCancel, CardView btnSave, EditText edtParaphrase) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.edtParaphrase = edtParaphrase;
    }

    /**
     * Lookups go cancel, save, then the text field. id tracks the ID being checked so the exception
     * names the first one missing.
     */
    public static BottomSheetParaphraseBinding bind(View view) {
        int id = R.id.btn_cancel;
        CardView btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_save;
            CardView btnSave = ViewBindings.findChildViewById(view, R.id.btn_save);
            if (btnSave != null) {
                id = R.id.edt_paraphrase;
                EditText edtParaphrase = ViewBindings.findChildViewById(view, R.id.edt_paraphrase);
                if (edtParaphrase != null) {
                    // The root is cast only after all lookups succeed, so a root that is not a
                    // LinearLayout throws ClassCastException rather than the missing-view error.
                    return new BottomSheetParaphraseBinding((LinearLayout) view, btnCancel, btnSave, edtParaphrase);
                }
            }
        }
        // Example: a layout with btn_cancel but no btn_save reaches here with id set to btn_save,
        // so that name is reported and edt_paraphrase is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
