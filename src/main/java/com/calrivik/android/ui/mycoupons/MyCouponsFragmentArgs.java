/*
 * Carries the coupons navigation argument, a non-null array of promotions, between Bundle or
 * SavedStateHandle form and typed access. fromBundle and fromSavedStateHandle read the stored
 * parcelable array, copy it into a Promotion array, and reject a missing or null value with
 * IllegalArgumentException. toBundle and toSavedStateHandle write the array back only when it is
 * present. The Builder starts from either an array or an existing args object and produces a new
 * args object from a copy of its map.
 */
package com.calrivik.android.ui.mycoupons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.Promotion;

import java.util.Arrays;
import java.util.HashMap;

public class MyCouponsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The no-argument constructor leaves it empty, in which case getCoupons
   * returns null and toBundle writes nothing.
   */
  public final HashMap arguments = new HashMap();

  public MyCouponsFragmentArgs() {
  }

  public MyCouponsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts on the passed map, such as a Builder's, do not reach this
    // object, while the arrays themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyCouponsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MyCouponsFragmentArgs __result = new MyCouponsFragmentArgs();
    if (ResponseHelper.containsBundleKey(bundle,"coupons",MyCouponsFragmentArgs.class)) {
      Promotion[] coupons;
      Parcelable[] __array = bundle.getParcelableArray("coupons");
      if (__array != null) {
        coupons = new Promotion[__array.length];
        // A Parcelable[] cannot be cast to Promotion[] directly, hence the copy, and
        // System.arraycopy checks each element's type, so an element that is not a Promotion
        // throws ArrayStoreException.
        System.arraycopy(__array, 0, coupons, 0, __array.length);
      } else {
        coupons = null;
      }
      if (coupons == null) {
        throw new IllegalArgumentException("Argument \"coupons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coupons", coupons);
    } else {
      throw new IllegalArgumentException("Required argument \"coupons\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MyCouponsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MyCouponsFragmentArgs __result = new MyCouponsFragmentArgs();
    // Unlike fromBundle, presence is tested directly on the handle, so a key stored with a null
    // value counts as present and then fails the null check below.
    if (savedStateHandle.contains("coupons")) {
      Promotion[] coupons;
      // As in fromBundle, the stored array is copied into a typed array.
      Parcelable[] __array = savedStateHandle.get("coupons");
      if (__array != null) {
        coupons = new Promotion[__array.length];
        System.arraycopy(__array, 0, coupons, 0, __array.length);
      } else {
        coupons = null;
      }
      if (coupons == null) {
        throw new IllegalArgumentException("Argument \"coupons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coupons", coupons);
    } else {
      throw new IllegalArgumentException("Required argument \"coupons\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Promotion[] getCoupons() {
    // Unchecked cast that returns null when no coupons entry was stored.
    return (Promotion[]) arguments.get("coupons");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("coupons")) {
      Promotion[] coupons = (Promotion[]) arguments.get("coupons");
      __result.putParcelableArray("coupons", coupons);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("coupons")) {
      Promotion[] coupons = (Promotion[]) arguments.get("coupons");
      __result.set("coupons", coupons);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyCouponsFragmentArgs that = (MyCouponsFragmentArgs) object;
    if (arguments.containsKey("coupons") != that.arguments.containsKey("coupons")) {
      return false;
    }
    if (getCoupons() != null ? !getCoupons().equals(that.getCoupons()) : that.getCoupons() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode gives 0 for a null array, so an args object without coupons hashes to 31 * 1
    // + 0 = 31.
    result = 31 * result + Arrays.hashCode(getCoupons());
    return result;
  }

  @Override
  public String toString() {
    // The array is printed through its default toString, which shows type and identity hash rather
    // than its elements.
    return "MyCouponsFragmentArgs{"
        + "coupons=" + getCoupons()
        + "}";
  }

  /**
   * Collects arguments in its own map; build copies that map into a new args object, so later
   * setCoupons calls on the builder do not change args already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull MyCouponsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at runtime, since the NonNull annotation alone does not stop a Java caller from
     * passing null.
     */
    public Builder(@NonNull Promotion[] coupons) {
      if (coupons == null) {
        throw new IllegalArgumentException("Argument \"coupons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coupons", coupons);
    }

    @NonNull
    public MyCouponsFragmentArgs build() {
      MyCouponsFragmentArgs result = new MyCouponsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCoupons(@NonNull Promotion[] coupons) {
      if (coupons == null) {
        throw new IllegalArgumentException("Argument \"coupons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coupons", coupons);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Promotion[] getCoupons() {
      return (Promotion[]) arguments.get("coupons");
    }
  }
}
