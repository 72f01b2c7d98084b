/*
 * Builds the navigation action from the booking detail screen to the equipment detail screen,
 * carrying one required string argument named data. The constructor is private, so the static
 * factory is the only way to create one. setData can replace the value later, and getArguments
 * copies it into a Bundle under the same key for the navigation library.
 */
package com.ixladex.manado.peminjaman.ui.detail;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixladex.manado.peminjaman.R;

import java.util.HashMap;

public class DetailBookingFragmentDirections {
  private DetailBookingFragmentDirections() {
  }

  @NonNull
  public static ActionDetailBookingFragmentToDetailEquipmentFragment actionDetailBookingFragmentToDetailEquipmentFragment(
      @NonNull String data) {
    return new ActionDetailBookingFragmentToDetailEquipmentFragment(data);
  }

  public static class ActionDetailBookingFragmentToDetailEquipmentFragment implements NavDirections {
    /**
     * Maps argument names to values. It holds data from construction on, because the constructor
     * either stores it or throws.
     */
    private final HashMap arguments = new HashMap();

    private ActionDetailBookingFragmentToDetailEquipmentFragment(@NonNull String data) {
      // The annotation is not enforced at runtime, so this check turns a null into an
      // IllegalArgumentException before anything is stored.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionDetailBookingFragmentToDetailEquipmentFragment setData(@NonNull String data) {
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
      // The guard would leave the Bundle empty if data were absent, though construction always
      // puts it.
      if (arguments.containsKey("data")) {
        String data = (String) arguments.get("data");
        __result.putString("data", data);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_detailBookingFragment_to_detailEquipmentFragment;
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
      ActionDetailBookingFragmentToDetailEquipmentFragment that = (ActionDetailBookingFragmentToDetailEquipmentFragment) object;
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      // Compares the strings by value, treating two nulls as equal.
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
      // Folds in the argument and the action id with the usual 31 multiplier, covering the same
      // fields equals compares, so equal actions hash alike.
      result = 31 * result + (getData() != null ? getData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDetailBookingFragmentToDetailEquipmentFragment(actionId=" + getActionId() + "){"
          + "data=" + getData()
          + "}";
    }
  }
}
