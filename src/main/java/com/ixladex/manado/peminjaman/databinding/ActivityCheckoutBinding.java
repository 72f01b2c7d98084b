/*
 * Inflates the checkout layout and collects its required children into final fields, so callers
 * reach the letter field, item list, next card and toolbar without repeated lookups. Both inflate
 * overloads end in bind, which can also be used alone on a view inflated elsewhere. bind either
 * returns a fully populated binding or throws, never a partial one.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCheckoutBinding {
    public final AutoCompleteTextView actSuratTugas;
    public final CardView cvNext;
    /**
     * Not a separate child: bind stores the root layout here as well, so main and getRootView
     * return the same object.
     */
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final RecyclerView rvItem;
    /**
     * Holds a nested binding built from the included toolbar view, not the view itself.
     */
    public final Toolbar3Binding toolbar;
    public final TextInputLayout ttlLetter;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added afterwards only when attachToParent is
     * true. parent may be null only while attachToParent is false, as in the one-argument overload.
     */
    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater derive layout params from
        // parent without adding the view, so attachment stays under the flag below.
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityCheckoutBinding(ConstraintLayout rootView, AutoCompleteTextView actSuratTugas, CardView cvNext, ConstraintLayout main, RecyclerView rvItem, Toolbar3Binding toolbar, TextInputLayout ttlLetter) {
        this.rootView = rootView;
        this.actSuratTugas = actSuratTugas;
        this.cvNext = cvNext;
        this.main = main;
        this.rvItem = rvItem;
        this.toolbar = toolbar;
        this.ttlLetter = ttlLetter;
    }

    /**
     * id always holds the ID currently being looked up. When a lookup returns null, the exception
     * names that ID, so the lookup order decides which missing view is reported first.
     */
    public static ActivityCheckoutBinding bind(View view) {
        int id = R.id.act_surat_tugas;
        AutoCompleteTextView actSuratTugas = ViewBindings.findChildViewById(view, R.id.act_surat_tugas);
        if (actSuratTugas != null) {
            id = R.id.cv_next;
            CardView cvNext = ViewBindings.findChildViewById(view, R.id.cv_next);
            if (cvNext != null) {
                // The cast runs only after the first two children are found, so a root that is not
                // a ConstraintLayout fails here with ClassCastException instead of the
                // missing-view error.
                ConstraintLayout rootView = (ConstraintLayout) view;
                id = R.id.rv_item;
                RecyclerView rvItem = ViewBindings.findChildViewById(view, R.id.rv_item);
                if (rvItem != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The toolbar child is bound before ttl_letter is looked up, so anything
                        // Toolbar3Binding.bind throws surfaces ahead of a missing ttl_letter.
                        Toolbar3Binding bindingToolbar = Toolbar3Binding.bind(toolbar);
                        id = R.id.ttl_letter;
                        TextInputLayout ttlLetter = ViewBindings.findChildViewById(view, R.id.ttl_letter);
                        if (ttlLetter != null) {
                            return new ActivityCheckoutBinding(rootView, actSuratTugas, cvNext, rootView, rvItem, bindingToolbar, ttlLetter);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
