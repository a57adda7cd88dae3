/*
 * Lists the navigation actions available from the address detail screen. Each factory method
 * returns a NavDirections object whose action id and argument Bundle a navigation controller can
 * use. addressDetailToSelectCdn builds a local action that carries one required
 * CityDistrictNeighborhoodModel under the key "cdn". globalToInfo forwards to ItemHomeDirections,
 * so that action's class and argument handling are shared with other screens.
 */
package com.calrivik.android.ui.addressdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.CityDistrictNeighborhoodModel;

import java.io.Serializable;
import java.util.HashMap;

public class AddressDetailFragmentDirections {
  @NonNull
  public static AddressDetailToSelectCdn addressDetailToSelectCdn(@NonNull CityDistrictNeighborhoodModel cdn) {
    return new AddressDetailToSelectCdn(cdn);
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String urlPath, @Nullable String titleName,
      @Nullable String appLink, int configDataId) {
    return ItemHomeDirections.globalToInfo(urlPath, titleName, appLink, configDataId);
  }

  public static class AddressDetailToSelectCdn implements NavDirections {
    /**
     * Holds the single "cdn" argument; getArguments, getCdn, equals and hashCode all read it from
     * here.
     */
    public final HashMap arguments = new HashMap();

    public AddressDetailToSelectCdn(@NonNull CityDistrictNeighborhoodModel cdn) {
      // The @NonNull annotation is not checked at runtime, so this explicit check keeps getCdn
      // non-null for instances built through this class.
      if (cdn == null) {
        throw new IllegalArgumentException("Argument \"cdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cdn", cdn);
    }

    @NonNull
    public AddressDetailToSelectCdn setCdn(@NonNull CityDistrictNeighborhoodModel cdn) {
      if (cdn == null) {
        throw new IllegalArgumentException("Argument \"cdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cdn", cdn);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the current map, so a setCdn call made earlier is
      // reflected in the result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cdn")) {
        CityDistrictNeighborhoodModel cdn = (CityDistrictNeighborhoodModel) arguments.get("cdn");
        // The Parcelable branch is taken when the class is Parcelable, or when the value is null,
        // since casting null succeeds; Serializable is the second choice, and a class that is
        // neither throws.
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

    @Override
    public int getActionId() {
      // The action id comes from the app's R.id resources, and equals and hashCode include it.
      return R.id.address_detail_to_select_cdn;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CityDistrictNeighborhoodModel getCdn() {
      return (CityDistrictNeighborhoodModel) arguments.get("cdn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddressDetailToSelectCdn that = (AddressDetailToSelectCdn) object;
      // Key presence is compared before the values, then the action id; two directions with equal
      // cdn values are equal because both share this class's action id.
      if (arguments.containsKey("cdn") != that.arguments.containsKey("cdn")) {
        return false;
      }
      if (getCdn() != null ? !getCdn().equals(that.getCdn()) : that.getCdn() != null) {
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
      // Combines the cdn hash and the action id with multiplier 31 from a start of 1; with a null
      // cdn the result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getCdn() != null ? getCdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "AddressDetailToSelectCdn(actionId=" + getActionId() + "){"
          + "cdn=" + getCdn()
          + "}";
    }
  }
}
