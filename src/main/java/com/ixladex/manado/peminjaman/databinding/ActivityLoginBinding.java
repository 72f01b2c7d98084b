package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_login: the email and password fields with their layouts, the login button,
 * two welcome texts and an included toolbar. rootView and main are the same instance.
 */
public final class ActivityLoginBinding {
    public final MaterialButton btnLogin;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtPassword;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final Toolbar3Binding toolbar;
    public final TextInputLayout ttlEmail;
    public final TextInputLayout ttlPassword;
    public final TextView tvWelcomeBack;
    public final TextView tvWelcomeSubtitle;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Parameters are positional. The two TextInputEditText and the two TextInputLayout arguments
     * share a type, so swapping email and password compiles but binds the wrong fields.
     */
    private ActivityLoginBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ConstraintLayout constraintLayout2, Toolbar3Binding toolbar3Binding, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.btnLogin = materialButton;
        this.edtEmail = textInputEditText;
        this.edtPassword = textInputEditText2;
        this.main = constraintLayout2;
        this.toolbar = toolbar3Binding;
        this.ttlEmail = textInputLayout;
        this.ttlPassword = textInputLayout2;
        this.tvWelcomeBack = textView;
        this.tvWelcomeSubtitle = textView2;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. i is updated before each lookup, so
     * the exception reports the first missing ID, not every missing one.
     */
    public static ActivityLoginBinding bind(View view) {
        int i = R.id.btn_login;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (materialButton != null) {
            i = R.id.edt_email;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_email);
            if (textInputEditText != null) {
                i = R.id.edt_password;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_password);
                if (textInputEditText2 != null) {
                    // The root is cast only after the button and both edit fields are found. It is
                    // reused for rootView and main.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.toolbar;
                    View findView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (findView != null) {
                        // The toolbar is an included layout wrapped by its own binding. Any
                        // missing view inside it is reported by Toolbar3Binding, not by this
                        // method.
                        Toolbar3Binding bind = Toolbar3Binding.bind(findView);
                        i = R.id.ttl_email;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ttl_email);
                        if (textInputLayout != null) {
                            i = R.id.ttl_password;
                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ttl_password);
                            if (textInputLayout2 != null) {
                                i = R.id.tv_welcome_back;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_welcome_back);
                                if (textView != null) {
                                    i = R.id.tv_welcome_subtitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_welcome_subtitle);
                                    if (textView2 != null) {
                                        // constraintLayout is passed twice because the root
                                        // doubles as main.
                                        return new ActivityLoginBinding(constraintLayout, materialButton, textInputEditText, textInputEditText2, constraintLayout, bind, textInputLayout, textInputLayout2, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
