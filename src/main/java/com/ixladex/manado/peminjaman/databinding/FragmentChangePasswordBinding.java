/*
 * Gives the change-password screen typed fields for its save card, the old, new and confirm
 * inputs, and the included back-and-title toolbar. inflate builds the layout and hands it to bind.
 * bind resolves each view once, nests a Toolbar3Binding, and either returns a fully populated
 * binding or throws for the first absent view. getRoot returns the LinearLayout to use as the
 * screen's content.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_change_password: the three password fields, the save button and the
 * included toolbar.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextInputEditText edtConfirm;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtPasswordOld;

  @NonNull
  public final Toolbar3Binding toolbar;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull CardView btnSave,
      @NonNull TextInputEditText edtConfirm, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtPasswordOld, @NonNull Toolbar3Binding toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtConfirm = edtConfirm;
    this.edtPassword = edtPassword;
    this.edtPasswordOld = edtPasswordOld;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Views are tried in the order btn_save, edt_confirm, edt_password, edt_password_old,
      // toolbar. With edt_password and edt_password_old both absent, the error names edt_password.
      id = R.id.btn_save;
      CardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_confirm;
      // findChildViewById is generic, so assigning its result to TextInputEditText casts it. A
      // different widget class under edt_confirm throws ClassCastException here.
      TextInputEditText edtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirm == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_old;
      TextInputEditText edtPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordOld == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If btnBack or title is absent, Toolbar3Binding throws its own exception and the message
      // built below is skipped.
      Toolbar3Binding binding_toolbar = Toolbar3Binding.bind(toolbar);

      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnSave, edtConfirm,
          edtPassword, edtPasswordOld, binding_toolbar);
    }
    // getResourceName turns the int id into its package:id/entry name, so a lost edt_confirm gives
    // a message ending in id/edt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
