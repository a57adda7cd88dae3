/*
 * Builds the navigation actions that lead away from the profile screen. Each static method returns
 * a NavDirections that pairs an action id from R.id with the argument Bundle the destination
 * reads. Actions with no arguments use ActionOnlyNavDirections. The address-detail and
 * order-detail actions use the nested classes below, which keep values in a HashMap and turn them
 * into a Bundle only when getArguments is called. The sign-in, info and in-app-browser actions are
 * forwarded to ItemMyProfileDirections, so their ids and argument handling live there.
 */
package com.calrivik.android.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.AddressOutput;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentDirections {
  @NonNull
  public static NavDirections profileToAddressList() {
    return new ActionOnlyNavDirections(R.id.profile_to_address_list);
  }

  /**
   * The address is required, while the three boolean flags start unset and are added through the
   * chained setters on the returned object, e.g.
   * profileToAddressDetail(address).setIsNewAddress(true).
   */
  @NonNull
  public static ProfileToAddressDetail profileToAddressDetail(@NonNull AddressOutput addressOutput) {
    return new ProfileToAddressDetail(addressOutput);
  }

  /**
   * orderId may be null and is still stored, so the order_id key is always present in the
   * resulting Bundle; order_rate is written as false unless setOrderRate is called.
   */
  @NonNull
  public static ProfileToOrderDetail profileToOrderDetail(@Nullable String orderId) {
    return new ProfileToOrderDetail(orderId);
  }

  /**
   * These global actions only delegate, so callers here get the same direction objects that
   * ItemMyProfileDirections builds.
   */
  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String description,
      @Nullable String navigateUrl, int status) {
    return ItemMyProfileDirections.globalToInfo(title, description, navigateUrl, status);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String urlLink,
      @Nullable String title) {
    return ItemMyProfileDirections.globalToInAppBrowser(urlLink, title);
  }

  /**
   * Like the other argument-free actions here, this wraps only the action id, so the destination
   * receives an empty argument Bundle.
   */
  @NonNull
  public static NavDirections profileToMyOrders() {
    return new ActionOnlyNavDirections(R.id.profile_to_my_orders);
  }

  @NonNull
  public static NavDirections profileToMyCoupons() {
    return new ActionOnlyNavDirections(R.id.profile_to_my_coupons);
  }

  @NonNull
  public static NavDirections profileToSettings() {
    return new ActionOnlyNavDirections(R.id.profile_to_settings);
  }

  @NonNull
  public static NavDirections profileToHelpAndSupport() {
    return new ActionOnlyNavDirections(R.id.profile_to_help_and_support);
  }

  @NonNull
  public static NavDirections profileToRootFragment() {
    return new ActionOnlyNavDirections(R.id.profile_to_root_fragment);
  }

  @NonNull
  public static NavDirections profileToMyPersonalInfo() {
    return new ActionOnlyNavDirections(R.id.profile_to_my_personal_info);
  }

  @NonNull
  public static NavDirections profileToMyFavorites() {
    return new ActionOnlyNavDirections(R.id.profile_to_my_favorites);
  }

  /**
   * Carries one required AddressOutput and three optional flags to the address-detail screen; the
   * values are copied into a new Bundle on each getArguments call, so setter calls made before
   * navigating change what is sent.
   */
  public static class ProfileToAddressDetail implements NavDirections {
    /**
     * Keys match the destination's argument names exactly; for the flags, whether a key is present
     * is what tells getArguments to use the stored value or the false default.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ProfileToAddressDetail(@NonNull AddressOutput addressOutput) {
      // The address is the one required argument, so a null fails here at construction rather than
      // later when the destination reads it.
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressOutput", addressOutput);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileToAddressDetail setAddressOutput(@NonNull AddressOutput addressOutput) {
      // Same non-null rule as the constructor; replaces the stored address and returns this so
      // calls can be chained.
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("addressOutput", addressOutput);
      return this;
    }

    /**
     * The boolean is autoboxed into the map; calling this with false and never calling it differ
     * only inside the map, since getArguments writes false in both cases.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileToAddressDetail setIsNewAddress(boolean isNewAddress) {
      this.arguments.put("isNewAddress", isNewAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileToAddressDetail setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileToAddressDetail setFromOnline(boolean fromOnline) {
      this.arguments.put("fromOnline", fromOnline);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing it does not touch the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("addressOutput")) {
        AddressOutput addressOutput = (AddressOutput) arguments.get("addressOutput");
        // The branch is chosen from AddressOutput's declared type, not from the runtime value: a
        // Parcelable class is stored with putParcelable, otherwise a Serializable one with
        // putSerializable, and a class that is neither makes this call throw; a null value also
        // takes the Parcelable path.
        if (Parcelable.class.isAssignableFrom(AddressOutput.class) || addressOutput == null) {
          __result.putParcelable("addressOutput", Parcelable.class.cast(addressOutput));
        } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
          __result.putSerializable("addressOutput", Serializable.class.cast(addressOutput));
        } else {
          throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unset flags are written as false so the destination always finds all three keys; after
      // only setFromOnline(true), for example, the Bundle holds isNewAddress=false,
      // fromDeliveryInfo=false and fromOnline=true.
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

    @Override
    public int getActionId() {
      // The id is fixed for this class, so two instances of it always agree on it in equals and
      // hashCode.
      return R.id.profile_to_address_detail;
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

    /**
     * Two instances are equal when each argument is present in both or in neither and the stored
     * values match; addresses are compared with AddressOutput.equals, and two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileToAddressDetail that = (ProfileToAddressDetail) object;
      if (arguments.containsKey("addressOutput") != that.arguments.containsKey("addressOutput")) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same fields as equals with the multiplier 31; with a null address and all
      // flags false, result goes 31, 961, 29791, 923521 and ends as 923521 * 31 + actionId,
      // wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getAddressOutput() != null ? getAddressOutput().hashCode() : 0);
      result = 31 * result + (getIsNewAddress() ? 1 : 0);
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so the text shows the values stored at the time of the call.
      return "ProfileToAddressDetail(actionId=" + getActionId() + "){"
          + "addressOutput=" + getAddressOutput()
          + ", isNewAddress=" + getIsNewAddress()
          + ", fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + "}";
    }
  }

  /**
   * Carries a nullable order id under order_id and an optional order_rate flag to the order-detail
   * screen; the snake_case keys are the names the destination reads.
   */
  public static class ProfileToOrderDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ProfileToOrderDetail(@Nullable String orderId) {
      // Stored even when null, so the key counts as present and getArguments puts a null string
      // instead of leaving the key out.
      this.arguments.put("order_id", orderId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileToOrderDetail setOrderId(@Nullable String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileToOrderDetail setOrderRate(boolean orderRate) {
      this.arguments.put("order_rate", orderRate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      }
      // order_rate falls back to false when setOrderRate was never called.
      if (arguments.containsKey("order_rate")) {
        boolean orderRate = (boolean) arguments.get("order_rate");
        __result.putBoolean("order_rate", orderRate);
      } else {
        __result.putBoolean("order_rate", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.profile_to_order_detail;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getOrderRate() {
      return (boolean) arguments.get("order_rate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileToOrderDetail that = (ProfileToOrderDetail) object;
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      // A null id equals only another null id; otherwise String.equals decides.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("order_rate") != that.arguments.containsKey("order_rate")) {
        return false;
      }
      if (getOrderRate() != that.getOrderRate()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With a null order id and orderRate false, result goes 31, then 961, then ends as 961 * 31
      // + actionId, that is 29791 + actionId.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderRate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ProfileToOrderDetail(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderRate=" + getOrderRate()
          + "}";
    }
  }
}
