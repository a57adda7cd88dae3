/*
 * Builds navigation actions that leave the select-address screen. selectAddressToMap returns a
 * SelectAddressToMap action whose three boolean flags are filled through chained setters. Each
 * flag left unset becomes false in getArguments. globalToInfo passes its arguments on to
 * ItemHomeDirections and returns the global action built there.
 */
package com.calrivik.android.ui.selectaddress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class SelectAddressFragmentDirections {
  @NonNull
  public static SelectAddressToMap selectAddressToMap() {
    // Each call returns a new action with an empty map, so flags set on one action never carry
    // over to the next.
    return new SelectAddressToMap();
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String movementInformation,
      @Nullable String brand, @Nullable String category, int price) {
    // The four values are handed over unchanged; only ItemHomeDirections decides how they become
    // arguments.
    return ItemHomeDirections.globalToInfo(movementInformation, brand, category, price);
  }

  public static class SelectAddressToMap implements NavDirections {
    /**
     * Only flags that were set appear here; getArguments supplies false for the others.
     */
    public final HashMap argumentValues = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public SelectAddressToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
      // Each setter returns this, so calls can be chained, for example
      // selectAddressToMap().setFromOnline(true).setIsNewAddressCreated(true).
      argumentValues.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SelectAddressToMap setFromOnline(boolean fromOnline) {
      argumentValues.put("fromOnline", fromOnline);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SelectAddressToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
      argumentValues.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all three keys every time, so the destination always receives a value for each
      // flag.
      Bundle __result = new Bundle();
      if (argumentValues.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) argumentValues.get("fromDeliveryInfo");
        __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __result.putBoolean("fromDeliveryInfo", false);
      }
      if (argumentValues.containsKey("fromOnline")) {
        boolean fromOnline = (boolean) argumentValues.get("fromOnline");
        __result.putBoolean("fromOnline", fromOnline);
      } else {
        __result.putBoolean("fromOnline", false);
      }
      if (argumentValues.containsKey("isNewAddressCreated")) {
        boolean isNewAddressCreated = (boolean) argumentValues.get("isNewAddressCreated");
        __result.putBoolean("isNewAddressCreated", isNewAddressCreated);
      } else {
        __result.putBoolean("isNewAddressCreated", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation resource id that the NavController looks up to find this action's
      // destination.
      return R.id.select_address_to_map;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      // Each getter reads the value stored by the matching setter and unboxes it.
      return (boolean) argumentValues.get("fromDeliveryInfo");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOnline() {
      return (boolean) argumentValues.get("fromOnline");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewAddressCreated() {
      return (boolean) argumentValues.get("isNewAddressCreated");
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
      SelectAddressToMap that = (SelectAddressToMap) object;
      if (argumentValues.containsKey("fromDeliveryInfo") != that.argumentValues.containsKey("fromDeliveryInfo")) {
        return false;
      }
      if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
        return false;
      }
      if (argumentValues.containsKey("fromOnline") != that.argumentValues.containsKey("fromOnline")) {
        return false;
      }
      if (getFromOnline() != that.getFromOnline()) {
        return false;
      }
      if (argumentValues.containsKey("isNewAddressCreated") != that.argumentValues.containsKey("isNewAddressCreated")) {
        return false;
      }
      if (getIsNewAddressCreated() != that.getIsNewAddressCreated()) {
        return false;
      }
      // The action id also takes part in equality, alongside the three flags.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
      // Example: with all three flags true, the steps give 32, then 993, then 30784, and finally
      // 31*30784 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SelectAddressToMap(actionId=" + getActionId() + "){"
          + "fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + ", isNewAddressCreated=" + getIsNewAddressCreated()
          + "}";
    }
  }
}
