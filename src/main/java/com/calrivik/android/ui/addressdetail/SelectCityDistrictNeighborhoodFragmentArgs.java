/*
 * Carries the single required navigation argument "cdn", a CityDistrictNeighborhoodModel, into the
 * selection screen. It is kept in a map keyed by name. fromBundle and fromSavedStateHandle read
 * and check it, toBundle and toSavedStateHandle write it back, and Builder assembles a new set.
 * Both readers and the Builder reject a missing or null value with IllegalArgumentException. A set
 * made with the no-argument constructor holds no key at all.
 */
package com.calrivik.android.ui.addressdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.CityDistrictNeighborhoodModel;

import java.io.Serializable;
import java.util.HashMap;

public class SelectCityDistrictNeighborhoodFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only "cdn" is ever stored.
   */
  public final HashMap arguments = new HashMap();

  public SelectCityDistrictNeighborhoodFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the source map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  public SelectCityDistrictNeighborhoodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectCityDistrictNeighborhoodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectCityDistrictNeighborhoodFragmentArgs __result = new SelectCityDistrictNeighborhoodFragmentArgs();
    // A missing key goes straight to the "required argument" exception below, because "cdn" has no
    // default.
    if (ResponseHelper.containsBundleKey(bundle, "cdn", SelectCityDistrictNeighborhoodFragmentArgs.class)) {
      // The value is read only if the model type is Parcelable or Serializable. Any other type
      // throws UnsupportedOperationException, even when the key is present.
      if (Parcelable.class.isAssignableFrom(CityDistrictNeighborhoodModel.class) || Serializable.class.isAssignableFrom(CityDistrictNeighborhoodModel.class)) {
        CityDistrictNeighborhoodModel cdn = (CityDistrictNeighborhoodModel) bundle.get("cdn");
        if (cdn == null) {
          throw new IllegalArgumentException("Argument \"cdn\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cdn", cdn);
      } else {
        throw new UnsupportedOperationException(CityDistrictNeighborhoodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cdn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectCityDistrictNeighborhoodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectCityDistrictNeighborhoodFragmentArgs __result = new SelectCityDistrictNeighborhoodFragmentArgs();
    if (savedStateHandle.contains("cdn")) {
      // Unlike fromBundle, there is no type check here. The value is taken as stored.
      CityDistrictNeighborhoodModel cdn = savedStateHandle.get("cdn");
      if (cdn == null) {
        throw new IllegalArgumentException("Argument \"cdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cdn", cdn);
    } else {
      throw new IllegalArgumentException("Required argument \"cdn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public CityDistrictNeighborhoodModel getCdn() {
    // Returns null when the key is absent, for example after the no-argument constructor.
    return (CityDistrictNeighborhoodModel) arguments.get("cdn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no "cdn" entry the result is an empty Bundle.
    if (arguments.containsKey("cdn")) {
      CityDistrictNeighborhoodModel cdn = (CityDistrictNeighborhoodModel) arguments.get("cdn");
      // A null value also takes the Parcelable branch, so it is stored as a null parcelable and
      // never reaches the Serializable check.
      if (Parcelable.class.isAssignableFrom(CityDistrictNeighborhoodModel.class) || cdn == null) {
        __result.putParcelable("cdn", Parcelable.class.cast(cdn));
      } else if (Serializable.class.isAssignableFrom(CityDistrictNeighborhoodModel.class)) {
        __result.putSerializable("cdn", Serializable.class.cast(cdn));
      } else {
        throw new UnsupportedOperationException(CityDistrictNeighborhoodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same choice as toBundle, but the value goes into a SavedStateHandle.
    if (arguments.containsKey("cdn")) {
      CityDistrictNeighborhoodModel cdn = (CityDistrictNeighborhoodModel) arguments.get("cdn");
      if (Parcelable.class.isAssignableFrom(CityDistrictNeighborhoodModel.class) || cdn == null) {
        __result.set("cdn", Parcelable.class.cast(cdn));
      } else if (Serializable.class.isAssignableFrom(CityDistrictNeighborhoodModel.class)) {
        __result.set("cdn", Serializable.class.cast(cdn));
      } else {
        throw new UnsupportedOperationException(CityDistrictNeighborhoodModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SelectCityDistrictNeighborhoodFragmentArgs that = (SelectCityDistrictNeighborhoodFragmentArgs) object;
    // First compares whether each side holds the key, so an empty instance never equals one
    // holding a value.
    if (arguments.containsKey("cdn") != that.arguments.containsKey("cdn")) {
      return false;
    }
    if (getCdn() != null ? !getCdn().equals(that.getCdn()) : that.getCdn() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier fold. With no value the result is 31 * 1 + 0 = 31, and with a value
    // whose hash is 5 it is 36.
    result = 31 * result + (getCdn() != null ? getCdn().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectCityDistrictNeighborhoodFragmentArgs{"
        + "cdn=" + getCdn()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull SelectCityDistrictNeighborhoodFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts a builder from a required value and rejects null at once.
     */
    public Builder(@NonNull CityDistrictNeighborhoodModel cdn) {
      if (cdn == null) {
        throw new IllegalArgumentException("Argument \"cdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cdn", cdn);
    }

    @NonNull
    public SelectCityDistrictNeighborhoodFragmentArgs build() {
      // Copies the builder's map, so later setCdn calls do not change args that were already
      // built.
      SelectCityDistrictNeighborhoodFragmentArgs result = new SelectCityDistrictNeighborhoodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCdn(@NonNull CityDistrictNeighborhoodModel cdn) {
      if (cdn == null) {
        throw new IllegalArgumentException("Argument \"cdn\" is marked as non-null but was passed a null value.");
      }
      // Returns this, so calls can be chained.
      this.arguments.put("cdn", cdn);
      return this;
    }

    @NonNull
    public CityDistrictNeighborhoodModel getCdn() {
      return (CityDistrictNeighborhoodModel) arguments.get("cdn");
    }
  }
}
