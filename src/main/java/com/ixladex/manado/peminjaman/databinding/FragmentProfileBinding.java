/*
 * Gives the profile screen typed fields for its avatar, name, NIP and email texts, the four menu
 * cards and the included icon toolbar. bind resolves nine views in a fixed order and nests a
 * ToolbarIconAppBinding for the toolbar. It returns a binding only when all are present, and
 * otherwise throws a NullPointerException naming the first one absent. Callers read the texts and
 * cards straight from the public fields after inflate or bind.
 */
package com.ixladex.manado.peminjaman.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixladex.manado.peminjaman.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of fragment_profile: the avatar, the user texts, the four menu cards and the
 * included toolbar.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAboutMe;

  @NonNull
  public final CardView cvChangePassword;

  @NonNull
  public final CardView cvLogout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ToolbarIconAppBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNip;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAboutMe,
      @NonNull CardView cvChangePassword, @NonNull CardView cvLogout, @NonNull CardView cvProfile,
      @NonNull CircleImageView ivProfile, @NonNull ToolbarIconAppBinding toolbar,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvNip) {
    this.rootView = rootView;
    this.cvAboutMe = cvAboutMe;
    this.cvChangePassword = cvChangePassword;
    this.cvLogout = cvLogout;
    this.cvProfile = cvProfile;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNip = tvNip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because the inflater is told not to attach. The
    // root joins parent through addView only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The nine lookups run cv_about_me, cv_change_password, cv_logout, cv_profile, iv_profile,
      // toolbar, tv_email, tv_name, tv_nip. If tv_name and tv_nip are both absent, the error names
      // tv_name, and nothing after the first gap is tried.
      id = R.id.cv_about_me;
      CardView cvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutMe == null) {
        break missingId;
      }

      id = R.id.cv_change_password;
      CardView cvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePassword == null) {
        break missingId;
      }

      id = R.id.cv_logout;
      CardView cvLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // Assigning the generic result casts it to CircleImageView. A plain ImageView under
      // iv_profile throws ClassCastException.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind searches only inside the toolbar view. If cv_btn_search or title is absent
      // it throws its own exception, so the message below never names those ids.
      ToolbarIconAppBinding binding_toolbar = ToolbarIconAppBinding.bind(toolbar);

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nip;
      TextView tvNip = ViewBindings.findChildViewById(rootView, id);
      if (tvNip == null) {
        break missingId;
      }

      // The profile layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, cvAboutMe, cvChangePassword,
          cvLogout, cvProfile, ivProfile, binding_toolbar, tvEmail, tvName, tvNip);
    }
    // The resource name has the package:id/entry form, so an absent tv_nip gives a message ending
    // in id/tv_nip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
