/*
 * Holds the map screen's three boolean navigation arguments in a raw key-to-value map and converts
 * them to and from Bundle and SavedStateHandle. Both factory methods fill every key and default
 * absent ones to false. The no-argument constructor and Builder() start empty, so a getter on an
 * unset key unboxes null and throws NullPointerException. The Builder copies entries in, and build
 * passes them to a constructor that copies them again, so later builder calls do not change an
 * instance that is already built.
 */
package com.calrivik.android.ui.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.BundleHelpers;

import java.util.HashMap;

public class MapFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are Boolean objects that the getters unbox.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public MapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public MapFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so after this the caller's map and this one change independently.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    // A missing key yields false, so the result always holds all three keys.
    if (BundleHelpers.hasArgument(bundle, "fromDeliveryInfo", MapFragmentArgs.class)) {
      BundleHelpers.copyArgument(bundle, "fromDeliveryInfo", __result.arguments, "fromDeliveryInfo");
    } else {
      __result.arguments.put("fromDeliveryInfo", false);
    }
    if (bundle.containsKey("fromOnline")) {
      BundleHelpers.copyArgument(bundle, "fromOnline", __result.arguments, "fromOnline");
    } else {
      __result.arguments.put("fromOnline", false);
    }
    if (bundle.containsKey("isNewAddressCreated")) {
      BundleHelpers.copyArgument(bundle, "isNewAddressCreated", __result.arguments, "isNewAddressCreated");
    } else {
      __result.arguments.put("isNewAddressCreated", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    if (savedStateHandle.contains("fromDeliveryInfo")) {
      // The cast unboxes, so a key stored with a null value throws NullPointerException and a
      // non-Boolean value throws ClassCastException.
      boolean fromDeliveryInfo = (Boolean) savedStateHandle.get("fromDeliveryInfo");
      __result.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.arguments.put("fromDeliveryInfo", false);
    }
    if (savedStateHandle.contains("fromOnline")) {
      boolean fromOnline = (Boolean) savedStateHandle.get("fromOnline");
      __result.arguments.put("fromOnline", fromOnline);
    } else {
      __result.arguments.put("fromOnline", false);
    }
    if (savedStateHandle.contains("isNewAddressCreated")) {
      boolean isNewAddressCreated = (Boolean) savedStateHandle.get("isNewAddressCreated");
      __result.arguments.put("isNewAddressCreated", isNewAddressCreated);
    } else {
      __result.arguments.put("isNewAddressCreated", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromDeliveryInfo() {
    // Precondition: the key must be present, as it always is after fromBundle or
    // fromSavedStateHandle; if it is absent, the unboxing cast throws NullPointerException.
    return (boolean) arguments.get("fromDeliveryInfo");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromOnline() {
    return (boolean) arguments.get("fromOnline");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNewAddressCreated() {
    return (boolean) arguments.get("isNewAddressCreated");
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are written as false, so the Bundle carries all three entries even for an empty
    // instance.
    if (arguments.containsKey("fromDeliveryInfo")) {
      boolean fromDeliveryInfo = (boolean) arguments.get("fromDeliveryInfo");
      __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.putBoolean("fromDeliveryInfo", false);
    }
    if (arguments.containsKey("fromOnline")) {
      boolean fromOnline = (boolean) arguments.get("fromOnline");
      __result.putBoolean("fromOnline", fromOnline);
    } else {
      __result.putBoolean("fromOnline", false);
    }
    if (arguments.containsKey("isNewAddressCreated")) {
      boolean isNewAddressCreated = (boolean) arguments.get("isNewAddressCreated");
      __result.putBoolean("isNewAddressCreated", isNewAddressCreated);
    } else {
      __result.putBoolean("isNewAddressCreated", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Defaults match toBundle, so a round trip through fromSavedStateHandle gives back the same
    // values.
    if (arguments.containsKey("fromDeliveryInfo")) {
      boolean fromDeliveryInfo = (boolean) arguments.get("fromDeliveryInfo");
      __result.set("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.set("fromDeliveryInfo", false);
    }
    if (arguments.containsKey("fromOnline")) {
      boolean fromOnline = (boolean) arguments.get("fromOnline");
      __result.set("fromOnline", fromOnline);
    } else {
      __result.set("fromOnline", false);
    }
    if (arguments.containsKey("isNewAddressCreated")) {
      boolean isNewAddressCreated = (boolean) arguments.get("isNewAddressCreated");
      __result.set("isNewAddressCreated", isNewAddressCreated);
    } else {
      __result.set("isNewAddressCreated", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapFragmentArgs that = (MapFragmentArgs) object;
    // Each key is checked in two steps: first whether both maps contain it, then its value through
    // the getter.
    if (arguments.containsKey("fromDeliveryInfo") != that.arguments.containsKey("fromDeliveryInfo")) {
      return false;
    }
    if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
      return false;
    }
    if (arguments.containsKey("fromOnline") != that.arguments.containsKey("fromOnline")) {
      return false;
    }
    if (getFromOnline() != that.getFromOnline()) {
      return false;
    }
    if (arguments.containsKey("isNewAddressCreated") != that.arguments.containsKey("isNewAddressCreated")) {
      return false;
    }
    if (getIsNewAddressCreated() != that.getIsNewAddressCreated()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: all three false gives 1, 31, 961, 29791; all true gives 32, 993, 30784.
    int result = 1;
    result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
    result = 31 * result + (getFromOnline() ? 1 : 0);
    result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MapFragmentArgs{"
        + "fromDeliveryInfo=" + getFromDeliveryInfo()
        + ", fromOnline=" + getFromOnline()
        + ", isNewAddressCreated=" + getIsNewAddressCreated()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MapFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setters here leave that instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public MapFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused.
      MapFragmentArgs result = new MapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromOnline(boolean fromOnline) {
      this.arguments.put("fromOnline", fromOnline);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsNewAddressCreated(boolean isNewAddressCreated) {
      this.arguments.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      // Throws NullPointerException unless the key was copied in or set.
      return (boolean) arguments.get("fromDeliveryInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOnline() {
      return (boolean) arguments.get("fromOnline");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewAddressCreated() {
      return (boolean) arguments.get("isNewAddressCreated");
    }
  }
}
