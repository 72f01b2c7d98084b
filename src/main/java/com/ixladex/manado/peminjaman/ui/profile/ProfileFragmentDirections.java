/*
 * Offers the three navigation actions that leave the profile screen: to the about page, password
 * change and profile edit. None takes arguments, so each returns an ActionOnlyNavDirections
 * holding only its action id from R. The private constructor keeps the class static-only.
 */
package com.ixladex.manado.peminjaman.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixladex.manado.peminjaman.R;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileToAboutMeFragment() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_aboutMeFragment);
  }

  @NonNull
  public static NavDirections actionProfileToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionProfileToChangeProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_changeProfileFragment);
  }
}
