/*
 * Carries the arguments for the address detail screen in one string-keyed map: a required
 * AddressOutput under "addressOutput" and three flags that default to false. fromBundle and
 * fromSavedStateHandle fill that map from navigation state. toBundle and toSavedStateHandle write
 * it back out with the same keys, so the two directions round-trip. The getters, equals, hashCode
 * and toString all read the same map. The nested Builder fills its own map and copies it into a
 * new instance on build().
 */
package com.calrivik.android.ui.addressdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.AddressOutput;

import java.io.Serializable;
import java.util.HashMap;

public class AddressDetailFragmentArgs implements NavArgs {
  /**
   * Backing store for all four arguments, keyed by their argument names; the raw HashMap means
   * values are cast back to their types in the getters.
   */
  public final HashMap arguments = new HashMap();

  public AddressDetailFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later puts into argumentsMap, such as
   * Builder setters called after build(), leave this object unchanged.
   */
  @SuppressWarnings("unchecked")
  public AddressDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Validation order matters: the required address is checked first, and any failure there
    // throws before the flags are read.
    AddressDetailFragmentArgs __result = new AddressDetailFragmentArgs();
    // A missing "addressOutput" key ends in the IllegalArgumentException below, because this
    // argument has no default.
    if (ResponseHelper.containsBundleKey(bundle, "addressOutput", AddressDetailFragmentArgs.class)) {
      // This check depends only on the AddressOutput class, not on the bundle, so one branch is
      // taken for every bundle; the else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AddressOutput.class) || Serializable.class.isAssignableFrom(AddressOutput.class)) {
        AddressOutput addressOutput = (AddressOutput) bundle.get("addressOutput");
        // A key that is present but maps to null is rejected the same way as a missing key,
        // keeping getAddressOutput non-null for instances built here.
        if (addressOutput == null) {
          throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("addressOutput", addressOutput);
      } else {
        throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"addressOutput\" is missing and does not have an android:defaultValue");
    }
    // Each flag falls back to false when absent; a bundle holding only "addressOutput" yields
    // false from all three flag getters.
    if (bundle.containsKey("isNewAddress")) {
      // Hands the bundle, source key, target map and target key to ResponseHelper, using the same
      // name on both sides.
      ResponseHelper.putBooleanFromBundle(bundle, "isNewAddress", __result.arguments, "isNewAddress");
    } else {
      __result.arguments.put("isNewAddress", false);
    }
    if (bundle.containsKey("fromDeliveryInfo")) {
      ResponseHelper.putBooleanFromBundle(bundle, "fromDeliveryInfo", __result.arguments, "fromDeliveryInfo");
    } else {
      __result.arguments.put("fromDeliveryInfo", false);
    }
    if (bundle.containsKey("fromOnline")) {
      ResponseHelper.putBooleanFromBundle(bundle, "fromOnline", __result.arguments, "fromOnline");
    } else {
      __result.arguments.put("fromOnline", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddressDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressDetailFragmentArgs __result = new AddressDetailFragmentArgs();
    // Mirrors fromBundle with the same keys and defaults, but has no Parcelable or Serializable
    // check, because the handle returns objects rather than bundle entries.
    if (savedStateHandle.contains("addressOutput")) {
      AddressOutput addressOutput = (AddressOutput) savedStateHandle.get("addressOutput");
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("addressOutput", addressOutput);
    } else {
      throw new IllegalArgumentException("Required argument \"addressOutput\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isNewAddress")) {
      // The stored value is unboxed into a primitive boolean, so it must be a non-null Boolean.
      boolean isNewAddress = savedStateHandle.get("isNewAddress");
      __result.arguments.put("isNewAddress", isNewAddress);
    } else {
      __result.arguments.put("isNewAddress", false);
    }
    if (savedStateHandle.contains("fromDeliveryInfo")) {
      boolean fromDeliveryInfo = savedStateHandle.get("fromDeliveryInfo");
      __result.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.arguments.put("fromDeliveryInfo", false);
    }
    if (savedStateHandle.contains("fromOnline")) {
      boolean fromOnline = savedStateHandle.get("fromOnline");
      __result.arguments.put("fromOnline", fromOnline);
    } else {
      __result.arguments.put("fromOnline", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AddressOutput getAddressOutput() {
    // Non-null when the instance comes from fromBundle, fromSavedStateHandle or a Builder, because
    // each of those rejects a null address.
    return (AddressOutput) arguments.get("addressOutput");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNewAddress() {
    // Unboxes the stored Boolean; both factory methods put a value for this key, using false when
    // it is absent.
    return (boolean) arguments.get("isNewAddress");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromDeliveryInfo() {
    return (boolean) arguments.get("fromDeliveryInfo");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromOnline() {
    return (boolean) arguments.get("fromOnline");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a fresh Bundle on each call, so callers may change it without affecting this object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("addressOutput")) {
      AddressOutput addressOutput = (AddressOutput) arguments.get("addressOutput");
      // A null value takes the Parcelable branch, because casting null succeeds; otherwise
      // Parcelable is preferred over Serializable.
      if (Parcelable.class.isAssignableFrom(AddressOutput.class) || addressOutput == null) {
        __result.putParcelable("addressOutput", Parcelable.class.cast(addressOutput));
      } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
        __result.putSerializable("addressOutput", Serializable.class.cast(addressOutput));
      } else {
        throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Absent flags are written as explicit false, so fromBundle on the result reads back the same
    // values as the getters here.
    if (arguments.containsKey("isNewAddress")) {
      boolean isNewAddress = (boolean) arguments.get("isNewAddress");
      __result.putBoolean("isNewAddress", isNewAddress);
    } else {
      __result.putBoolean("isNewAddress", false);
    }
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key layout and defaults as toBundle, so fromSavedStateHandle on the result reproduces
    // these arguments.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("addressOutput")) {
      AddressOutput addressOutput = (AddressOutput) arguments.get("addressOutput");
      if (Parcelable.class.isAssignableFrom(AddressOutput.class) || addressOutput == null) {
        __result.set("addressOutput", Parcelable.class.cast(addressOutput));
      } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
        __result.set("addressOutput", Serializable.class.cast(addressOutput));
      } else {
        throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isNewAddress")) {
      boolean isNewAddress = (boolean) arguments.get("isNewAddress");
      __result.set("isNewAddress", isNewAddress);
    } else {
      __result.set("isNewAddress", false);
    }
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
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal only when each key is either present in both or absent in both, and
    // the stored values match.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddressDetailFragmentArgs that = (AddressDetailFragmentArgs) object;
    if (arguments.containsKey("addressOutput") != that.arguments.containsKey("addressOutput")) {
      return false;
    }
    // Null-tolerant comparison: two null addresses count as equal, and one null against one
    // non-null does not.
    if (getAddressOutput() != null ? !getAddressOutput().equals(that.getAddressOutput()) : that.getAddressOutput() != null) {
      return false;
    }
    if (arguments.containsKey("isNewAddress") != that.arguments.containsKey("isNewAddress")) {
      return false;
    }
    if (getIsNewAddress() != that.getIsNewAddress()) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four values with multiplier 31, starting from 1; a null address with all flags
    // false gives 1 → 31 → 961 → 29791 → 923521. Equal instances give equal hashes because both
    // methods read the same getters.
    result = 31 * result + (getAddressOutput() != null ? getAddressOutput().hashCode() : 0);
    result = 31 * result + (getIsNewAddress() ? 1 : 0);
    result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
    result = 31 * result + (getFromOnline() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values through their getters, so it reads the same map as equals.
    return "AddressDetailFragmentArgs{"
        + "addressOutput=" + getAddressOutput()
        + ", isNewAddress=" + getIsNewAddress()
        + ", fromDeliveryInfo=" + getFromDeliveryInfo()
        + ", fromOnline=" + getFromOnline()
        + "}";
  }

  /**
   * Mutable staging area for arguments. It starts either as a copy of an existing instance or from
   * the required address alone, and build() snapshots its map.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddressDetailFragmentArgs original) {
      // Copies the entries, so setters on this builder do not alter original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull AddressOutput addressOutput) {
      // The @NonNull annotation is not checked at runtime, so this explicit check is what rejects
      // a null address.
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressOutput", addressOutput);
    }

    @NonNull
    public Builder setAddressOutput(@NonNull AddressOutput addressOutput) {
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressOutput", addressOutput);
      return this;
    }

    @NonNull
    public Builder setIsNewAddress(boolean isNewAddress) {
      // Each setter overwrites the previous value under its key and returns this, so calls can be
      // chained.
      this.arguments.put("isNewAddress", isNewAddress);
      return this;
    }

    @NonNull
    public Builder setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    public Builder setFromOnline(boolean fromOnline) {
      this.arguments.put("fromOnline", fromOnline);
      return this;
    }

    @NonNull
    public AddressDetailFragmentArgs build() {
      // The constructor copies the map, so reusing this builder after build() leaves earlier
      // results unchanged.
      AddressDetailFragmentArgs result = new AddressDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressOutput getAddressOutput() {
      // Reads the builder's own map, which reflects values set so far and not any built instance.
      return (AddressOutput) arguments.get("addressOutput");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewAddress() {
      return (boolean) arguments.get("isNewAddress");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      return (boolean) arguments.get("fromDeliveryInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOnline() {
      return (boolean) arguments.get("fromOnline");
    }
  }
}
