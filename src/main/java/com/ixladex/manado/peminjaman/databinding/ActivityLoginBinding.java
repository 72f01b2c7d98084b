/*
 * Inflates the login layout and resolves its input fields, their wrapping layouts, the login
 * button, the welcome texts and an included toolbar into final fields. inflate always funnels into
 * bind, and bind returns only when every child is present, so code holding a binding can read any
 * field without null checks. The root layout is exposed both through getRootView and the main
 * field.
 */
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

public final class ActivityLoginBinding {
    public final MaterialButton btnLogin;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtPassword;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    /**
     * A nested binding for the included toolbar, built in bind from the child found under
     * R.id.toolbar.
     */
    public final Toolbar3Binding toolbar;
    public final TextInputLayout ttlEmail;
    public final TextInputLayout ttlPassword;
    public final TextView tvWelcomeBack;
    public final TextView tvWelcomeSubtitle;

    public View getRoot() {
        return getRootView();
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true, then added by hand, so parent must
        // be non-null in that case or the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Three pairs of parameters share a type: edtEmail and edtPassword, ttlEmail and ttlPassword,
     * tvWelcomeBack and tvWelcomeSubtitle. Swapping either member of a pair in the call still
     * compiles but wires the wrong view.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, MaterialButton btnLogin, TextInputEditText edtEmail, TextInputEditText edtPassword, ConstraintLayout main, Toolbar3Binding toolbar, TextInputLayout ttlEmail, TextInputLayout ttlPassword, TextView tvWelcomeBack, TextView tvWelcomeSubtitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.main = main;
        this.toolbar = toolbar;
        this.ttlEmail = ttlEmail;
        this.ttlPassword = ttlPassword;
        this.tvWelcomeBack = tvWelcomeBack;
        this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. id is updated before each lookup, so
     * the exception reports the first missing ID, not every missing one.
     */
    public static ActivityLoginBinding bind(View view) {
        int id = R.id.btn_login;
        MaterialButton btnLogin = ViewBindings.findChildViewById(view, R.id.btn_login);
        if (btnLogin != null) {
            id = R.id.edt_email;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(view, R.id.edt_email);
            if (edtEmail != null) {
                id = R.id.edt_password;
                TextInputEditText edtPassword = ViewBindings.findChildViewById(view, R.id.edt_password);
                if (edtPassword != null) {
                    // The root is cast only after three lookups succeed, so a wrong root type
                    // shows up as ClassCastException, and only when those three children exist.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // Binding the toolbar happens mid-chain, before the two text input layouts
                        // are checked, so errors from Toolbar3Binding.bind take precedence over
                        // later missing views.
                        Toolbar3Binding bindingToolbar = Toolbar3Binding.bind(toolbar);
                        id = R.id.ttl_email;
                        TextInputLayout ttlEmail = ViewBindings.findChildViewById(view, R.id.ttl_email);
                        if (ttlEmail != null) {
                            id = R.id.ttl_password;
                            TextInputLayout ttlPassword = ViewBindings.findChildViewById(view, R.id.ttl_password);
                            if (ttlPassword != null) {
                                id = R.id.tv_welcome_back;
                                TextView tvWelcomeBack = ViewBindings.findChildViewById(view, R.id.tv_welcome_back);
                                if (tvWelcomeBack != null) {
                                    id = R.id.tv_welcome_subtitle;
                                    TextView tvWelcomeSubtitle = ViewBindings.findChildViewById(view, R.id.tv_welcome_subtitle);
                                    if (tvWelcomeSubtitle != null) {
                                        // rootView is passed twice because the root
                                        // doubles as main.
                                        return new ActivityLoginBinding(rootView, btnLogin, edtEmail, edtPassword, rootView, bindingToolbar, ttlEmail, ttlPassword, tvWelcomeBack, tvWelcomeSubtitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if edt_email and ttl_password are both absent, the chain stops at edt_email and
        // getResourceName yields its full name in package:id/edt_email form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
