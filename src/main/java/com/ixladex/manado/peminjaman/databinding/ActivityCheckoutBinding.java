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

/**
 * Holds the views of activity_checkout. bind fails on the first required child it cannot find, so
 * a half-built binding never exists.
 */
public final class ActivityCheckoutBinding {
    public final AutoCompleteTextView actSuratTugas;
    public final CardView cvNext;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final RecyclerView rvItem;
    public final Toolbar3Binding toolbar;
    public final TextInputLayout ttlLetter;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added afterwards only when z is true. viewGroup
     * may be null only while z is false, as in the one-argument overload.
     */
    public static ActivityCheckoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_checkout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ActivityCheckoutBinding(ConstraintLayout constraintLayout, AutoCompleteTextView autoCompleteTextView, CardView cardView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, Toolbar3Binding toolbar3Binding, TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.actSuratTugas = autoCompleteTextView;
        this.cvNext = cardView;
        this.main = constraintLayout2;
        this.rvItem = recyclerView;
        this.toolbar = toolbar3Binding;
        this.ttlLetter = textInputLayout;
    }

    /**
     * i always holds the ID currently being looked up. When a lookup returns null, the exception
     * names that ID, so the lookup order decides which missing view is reported first.
     */
    public static ActivityCheckoutBinding bind(View view) {
        int i = R.id.act_surat_tugas;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.act_surat_tugas);
        if (autoCompleteTextView != null) {
            i = R.id.cv_next;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cv_next);
            if (cardView != null) {
                // The root view itself is used as both rootView and main, so it needs no lookup. A
                // root that is not a ConstraintLayout throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.rv_item;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_item);
                if (recyclerView != null) {
                    i = R.id.toolbar;
                    // The toolbar is an included layout. It is found as a plain View and wrapped
                    // by its own binding, so its inner views are checked by Toolbar3Binding.bind.
                    View findView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (findView != null) {
                        Toolbar3Binding bind = Toolbar3Binding.bind(findView);
                        i = R.id.ttl_letter;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ttl_letter);
                        if (textInputLayout != null) {
                            return new ActivityCheckoutBinding(constraintLayout, autoCompleteTextView, cardView, constraintLayout, recyclerView, bind, textInputLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
