/*
 * Navigation actions reachable from the map screen. mapToAddressDetail builds a MapToAddressDetail
 * action that always carries an address and may carry three boolean flags. globalToInfo passes its
 * arguments unchanged to ItemHomeDirections. MapToAddressDetail keeps its values in a raw map and
 * flattens them into a Bundle in getArguments, writing false for any flag that was never set. It
 * pairs them with the map_to_address_detail action id, which navigation uses to pick the
 * destination.
 */
package com.calrivik.android.ui.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.AddressOutput;

import java.io.Serializable;
import java.util.HashMap;

public class MapFragmentDirections {
  @NonNull
  public static MapToAddressDetail mapToAddressDetail(@NonNull AddressOutput addressOutput) {
    return new MapToAddressDetail(addressOutput);
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String addressId,
      @Nullable String title, @Nullable String content, int type) {
    // No checks here; the nullable strings and the meaning of type are left to
    // ItemHomeDirections.globalToInfo.
    return ItemHomeDirections.globalToInfo(addressId, title, content, type);
  }

  public static class MapToAddressDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public MapToAddressDetail(AddressOutput addressOutput) {
      // The address is required: the constructor and setAddressOutput both reject null, so the map
      // always holds a non-null address.
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressOutput", addressOutput);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MapToAddressDetail setAddressOutput(@NonNull AddressOutput addressOutput) {
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressOutput", addressOutput);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MapToAddressDetail setIsNewAddress(boolean isNewAddress) {
      // A flag is absent until its setter runs; getArguments treats absent as false, but the
      // matching getter throws NullPointerException.
      this.arguments.put("isNewAddress", isNewAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MapToAddressDetail setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MapToAddressDetail setFromOnline(boolean fromOnline) {
      this.arguments.put("fromOnline", fromOnline);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.map_to_address_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressOutput")) {
        AddressOutput addressOutput = (AddressOutput) arguments.get("addressOutput");
        // The storage form is chosen at runtime from AddressOutput's type. Parcelable comes first
        // and Serializable is the fallback; a type that is neither makes this method throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AddressOutput.class) || addressOutput == null) {
          __result.putParcelable("addressOutput", Parcelable.class.cast(addressOutput));
        } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
          __result.putSerializable("addressOutput", Serializable.class.cast(addressOutput));
        } else {
          throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isNewAddress")) {
        boolean isNewAddress = (boolean) arguments.get("isNewAddress");
        __result.putBoolean("isNewAddress", isNewAddress);
      } else {
        // The false default keeps the Bundle complete, so the destination always finds all three
        // flags.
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
    public AddressOutput getAddressOutput() {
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MapToAddressDetail that = (MapToAddressDetail) object;
      if (arguments.containsKey("addressOutput") != that.arguments.containsKey("addressOutput")) {
        return false;
      }
      // Addresses are compared with equals, not by identity, so two actions built from equal
      // addresses can be equal.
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
      // The action id is part of equality and hashCode, so the same arguments under another action
      // would not match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: with address hash h and all flags false, the result is 31^4*(31+h) plus the
      // action id, since each false flag adds 0 before the next multiplication.
      result = 31 * result + (getAddressOutput() != null ? getAddressOutput().hashCode() : 0);
      result = 31 * result + (getIsNewAddress() ? 1 : 0);
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MapToAddressDetail(actionId=" + getActionId() + "){"
          + "addressOutput=" + getAddressOutput()
          + ", isNewAddress=" + getIsNewAddress()
          + ", fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + "}";
    }
  }
}
