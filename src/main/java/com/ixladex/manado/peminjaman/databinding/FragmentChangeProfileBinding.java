/*
 * Gives typed access to the views of the change-profile screen, so callers need no id lookups of
 * their own. Callers get an instance from inflate, which builds the view tree and then calls bind,
 * or from bind on a tree they already hold. The private constructor is reached only through bind.
 * bind looks up each required id under the root in a fixed order and stops at the first one it
 * cannot find, throwing an error that names that id. An instance therefore exists only when every
 * lookup succeeded, and its final fields keep the views found at that moment.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixladex.manado.peminjaman.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText acEmail;

  @NonNull
  public final TextInputEditText acFullName;

  @NonNull
  public final TextInputEditText acNip;

  @NonNull
  public final ImageView btnChangeImage;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final FrameLayout fmPict;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Holds the Toolbar3Binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final Toolbar3Binding toolbar;

  @NonNull
  public final TextInputLayout ttlEmail;

  @NonNull
  public final TextInputLayout ttlFullName;

  @NonNull
  public final TextInputLayout ttlNip;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what backs the
   * NonNull marks on the fields.
   */
  private FragmentChangeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText acEmail, @NonNull TextInputEditText acFullName,
      @NonNull TextInputEditText acNip, @NonNull ImageView btnChangeImage,
      @NonNull CardView btnSave, @NonNull FrameLayout fmPict, @NonNull ImageView ivProfile,
      @NonNull Toolbar3Binding toolbar, @NonNull TextInputLayout ttlEmail,
      @NonNull TextInputLayout ttlFullName, @NonNull TextInputLayout ttlNip) {
    this.rootView = rootView;
    this.acEmail = acEmail;
    this.acFullName = acFullName;
    this.acNip = acNip;
    this.btnChangeImage = btnChangeImage;
    this.btnSave = btnSave;
    this.fmPict = fmPict;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
    this.ttlEmail = ttlEmail;
    this.ttlFullName = ttlFullName;
    this.ttlNip = ttlNip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the parent can still supply layout params, then
    // attaches by hand only when asked; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when an id is missing the root has already been added to
    // the parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ac_email;
      TextInputEditText acEmail = ViewBindings.findChildViewById(rootView, id);
      if (acEmail == null) {
        break missingId;
      }

      id = R.id.ac_full_name;
      TextInputEditText acFullName = ViewBindings.findChildViewById(rootView, id);
      if (acFullName == null) {
        break missingId;
      }

      id = R.id.ac_nip;
      TextInputEditText acNip = ViewBindings.findChildViewById(rootView, id);
      if (acNip == null) {
        break missingId;
      }

      id = R.id.btn_change_image;
      ImageView btnChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fm_pict;
      FrameLayout fmPict = ViewBindings.findChildViewById(rootView, id);
      if (fmPict == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only Toolbar3Binding.bind uses it; a null here breaks
      // out before that bind is called.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar3Binding binding_toolbar = Toolbar3Binding.bind(toolbar);

      id = R.id.ttl_email;
      TextInputLayout ttlEmail = ViewBindings.findChildViewById(rootView, id);
      if (ttlEmail == null) {
        break missingId;
      }

      id = R.id.ttl_full_name;
      TextInputLayout ttlFullName = ViewBindings.findChildViewById(rootView, id);
      if (ttlFullName == null) {
        break missingId;
      }

      id = R.id.ttl_nip;
      TextInputLayout ttlNip = ViewBindings.findChildViewById(rootView, id);
      if (ttlNip == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentChangeProfileBinding((ConstraintLayout) rootView, acEmail, acFullName,
          acNip, btnChangeImage, btnSave, fmPict, ivProfile, binding_toolbar, ttlEmail, ttlFullName,
          ttlNip);
    }
    // Reached only through a break, so id holds the first absent id in lookup order. With both
    // ac_email and ttl_nip absent, the message names ac_email. getResourceName gives the full
    // package:type/entry form, such as one ending in id/ac_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
