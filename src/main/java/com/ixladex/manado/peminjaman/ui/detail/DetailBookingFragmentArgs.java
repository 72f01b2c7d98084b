/*
 * Reads the navigation argument "data" from a Bundle into a map and returns it through getData.
 * fromBundle throws IllegalArgumentException when the key is absent or holds null, so an instance
 * always carries a non-null string.
 */
package com.ixladex.manado.peminjaman.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the booking detail and return screens: "data" is the Borrowed as JSON.
 * Only fromBundle builds them.
 */
public class DetailBookingFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. fromBundle fills it, and nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DetailBookingFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailBookingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailBookingFragmentArgs __result = new DetailBookingFragmentArgs();
    // Set before any read so that the bundle unparcels its values with this app's class loader.
    bundle.setClassLoader(DetailBookingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("data")) {
      String data;
      data = bundle.getString("data");
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("data", data);
    } else {
      throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getData() {
    return (String) arguments.get("data");
  }
}
