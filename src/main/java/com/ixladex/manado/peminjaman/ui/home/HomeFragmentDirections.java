/*
 * Supplies the two navigation actions that leave the home screen: one to the equipment detail
 * screen carrying a required string named data, and one to the profile screen with no arguments.
 * The profile action is a plain ActionOnlyNavDirections wrapping its id. The equipment action
 * keeps its argument in a map and turns it into a Bundle on request.
 */
package com.ixladex.manado.peminjaman.ui.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixladex.manado.peminjaman.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static ActionHomeToDetailEquipmentFragment actionHomeToDetailEquipmentFragment(
      @NonNull String data) {
    return new ActionHomeToDetailEquipmentFragment(data);
  }

  @NonNull
  public static NavDirections actionHomeToProfile() {
    return new ActionOnlyNavDirections(R.id.action_home_to_profile);
  }

  public static class ActionHomeToDetailEquipmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeToDetailEquipmentFragment(@NonNull String data) {
      // Rejects null at runtime, since the annotation alone does not. setData repeats the check,
      // so the stored value can never become null.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionHomeToDetailEquipmentFragment setData(@NonNull String data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each call builds a fresh Bundle, so a later setData does not change Bundles already handed
      // out.
      if (arguments.containsKey("data")) {
        String data = (String) arguments.get("data");
        __result.putString("data", data);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_home_to_detailEquipmentFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getData() {
      return (String) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeToDetailEquipmentFragment that = (ActionHomeToDetailEquipmentFragment) object;
      // Two actions are equal only if both hold or both lack the data key, their strings match by
      // value and their action ids agree.
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeToDetailEquipmentFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
