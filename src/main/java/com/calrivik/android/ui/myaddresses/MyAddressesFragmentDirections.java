/*
 * Builds navigation requests that leave the my-addresses screen. Static factory methods return
 * NavDirections objects, and each object pairs a fixed action id with arguments gathered through
 * chained setters. The two address-detail classes carry the same four arguments under different
 * action ids. The map class carries three flags and needs no address. Each class keeps its
 * arguments in a HashMap keyed by argument name and turns them into a Bundle in getArguments,
 * which writes false for any flag never set.
 */
package com.calrivik.android.ui.myaddresses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.AddressOutput;

import java.io.Serializable;
import java.util.HashMap;

public class MyAddressesFragmentDirections {
  /**
   * Starts a request for the address-detail action with the required address; the three flags stay
   * unset until their setters run, and getArguments then reports them as false.
   */
  @NonNull
  public static ActionMyAddressesFragmentToAddressDetailFragment actionMyAddressesFragmentToAddressDetailFragment(
      @NonNull AddressOutput addressOutput) {
    return new ActionMyAddressesFragmentToAddressDetailFragment(addressOutput);
  }

  /**
   * Takes the same arguments as the method above but binds them to the
   * my_addresses_to_address_detail action id, so the two requests differ only in which
   * navigation-graph action they fire.
   */
  @NonNull
  public static MyAddressesToAddressDetail myAddressesToAddressDetail(
      @NonNull AddressOutput addressOutput) {
    return new MyAddressesToAddressDetail(addressOutput);
  }

  /**
   * Takes no address; the map request starts with an empty argument map and relies on getArguments
   * to send every flag as false unless a setter was called.
   */
  @NonNull
  public static MyAddressesToMap myAddressesToMap() {
    return new MyAddressesToMap();
  }

  /**
   * Forwards unchanged to ItemMyProfileDirections; the nullable strings and the price pass through
   * without any checks here.
   */
  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String type, @Nullable String title,
      @Nullable String phone, int price) {
    return ItemMyProfileDirections.globalToInfo(type, title, phone, price);
  }

  /**
   * Forwards to ItemMyProfileDirections and returns its result typed only as NavDirections.
   */
  @NonNull
  public static NavDirections globalToSignIn() {
    return ItemMyProfileDirections.globalToSignIn();
  }

  /**
   * Forwards tag and url unchanged, nulls included, to ItemMyProfileDirections.
   */
  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(@Nullable String tag,
      @Nullable String url) {
    return ItemMyProfileDirections.globalToInAppBrowser(tag, url);
  }

  /**
   * Navigation request for the action_myAddressesFragment_to_addressDetailFragment action. The
   * address is required and present once the constructor returns; isNewAddress, fromDeliveryInfo
   * and fromOnline are optional and become Bundle entries only in getArguments.
   */
  public static class ActionMyAddressesFragmentToAddressDetailFragment implements NavDirections {
    /**
     * Holds argument values keyed by their Bundle names; a key is present only after the
     * constructor or a setter stored it, and equals compares that presence as well as the value.
     */
    public final HashMap argumentMap = new HashMap();

    /**
     * Rejects null before storing, so getAddressOutput does not return null for an object built
     * through this constructor and the setter.
     */
    public ActionMyAddressesFragmentToAddressDetailFragment(@NonNull AddressOutput addressOutput) {
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("addressOutput", addressOutput);
    }

    /**
     * Replaces the stored address and returns this object so setters can be chained, for example
     * setAddressOutput(a).setIsNewAddress(true).
     */
    @NonNull
    public ActionMyAddressesFragmentToAddressDetailFragment setAddressOutput(
        @NonNull AddressOutput addressOutput) {
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("addressOutput", addressOutput);
      return this;
    }

    /**
     * Boxes the flag into the map; calling it again overwrites the earlier value.
     */
    @NonNull
    public ActionMyAddressesFragmentToAddressDetailFragment setIsNewAddress(boolean isNewAddress) {
      this.argumentMap.put("isNewAddress", isNewAddress);
      return this;
    }

    @NonNull
    public ActionMyAddressesFragmentToAddressDetailFragment setFromDeliveryInfo(
        boolean fromDeliveryInfo) {
      this.argumentMap.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    public ActionMyAddressesFragmentToAddressDetailFragment setFromOnline(boolean fromOnline) {
      this.argumentMap.put("fromOnline", fromOnline);
      return this;
    }

    /**
     * Copies the map into a new Bundle on each call, so changing the Bundle does not touch this
     * object. Each flag key is always written: the stored value if its setter ran, otherwise
     * false. Example: after only setFromOnline(true), the Bundle holds the address plus
     * isNewAddress=false, fromDeliveryInfo=false and fromOnline=true.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("addressOutput")) {
        AddressOutput addressOutput = (AddressOutput) argumentMap.get("addressOutput");
        // The branch depends only on which interface AddressOutput implements, so the same branch
        // runs on every call. A null value would also go through putParcelable, which accepts
        // null, though the constructor and setter never store one. If AddressOutput is neither
        // Parcelable nor Serializable, the call throws UnsupportedOperationException instead of
        // dropping the address.
        if (Parcelable.class.isAssignableFrom(AddressOutput.class) || addressOutput == null) {
          __result.putParcelable("addressOutput", Parcelable.class.cast(addressOutput));
        } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
          __result.putSerializable("addressOutput", Serializable.class.cast(addressOutput));
        } else {
          throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (argumentMap.containsKey("isNewAddress")) {
        boolean isNewAddress = (boolean) argumentMap.get("isNewAddress");
        __result.putBoolean("isNewAddress", isNewAddress);
      } else {
        __result.putBoolean("isNewAddress", false);
      }
      if (argumentMap.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) argumentMap.get("fromDeliveryInfo");
        __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __result.putBoolean("fromDeliveryInfo", false);
      }
      if (argumentMap.containsKey("fromOnline")) {
        boolean fromOnline = (boolean) argumentMap.get("fromOnline");
        __result.putBoolean("fromOnline", fromOnline);
      } else {
        __result.putBoolean("fromOnline", false);
      }
      return __result;
    }

    /**
     * Casts the stored object back to AddressOutput; the value is non-null as long as it was set
     * through the constructor or the setter.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public AddressOutput getAddressOutput() {
      return (AddressOutput) argumentMap.get("addressOutput");
    }

    /**
     * Unboxes the stored flag directly. The false default exists only in getArguments, so this
     * getter expects the matching setter to have run.
     */
    public boolean getIsNewAddress() {
      return (boolean) argumentMap.get("isNewAddress");
    }

    public boolean getFromDeliveryInfo() {
      return (boolean) argumentMap.get("fromDeliveryInfo");
    }

    public boolean getFromOnline() {
      return (boolean) argumentMap.get("fromOnline");
    }

    /**
     * Fixed per class; the navigation graph resolves this id to the destination and its argument
     * definitions.
     */
    @Override
    public int getActionId() {
      return R.id.action_myAddressesFragment_to_addressDetailFragment;
    }

    /**
     * Two requests are equal only when they have the same class, the same keys present, equal
     * addresses, the same flag values and the same action id. Key presence is checked before each
     * value, so a request with a flag set and one without it differ before their values are
     * compared. The method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyAddressesFragmentToAddressDetailFragment that = (ActionMyAddressesFragmentToAddressDetailFragment) object;
      if (argumentMap.containsKey("addressOutput") != that.argumentMap.containsKey("addressOutput")) {
        return false;
      }
      // Compares null-safely: the addresses match when both are null or when AddressOutput.equals
      // reports them equal.
      if (getAddressOutput() != null ? !getAddressOutput().equals(that.getAddressOutput()) : that.getAddressOutput() != null) {
        return false;
      }
      if (argumentMap.containsKey("isNewAddress") != that.argumentMap.containsKey("isNewAddress")) {
        return false;
      }
      if (getIsNewAddress() != that.getIsNewAddress()) {
        return false;
      }
      if (argumentMap.containsKey("fromDeliveryInfo") != that.argumentMap.containsKey("fromDeliveryInfo")) {
        return false;
      }
      if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
        return false;
      }
      if (argumentMap.containsKey("fromOnline") != that.argumentMap.containsKey("fromOnline")) {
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

    /**
     * Folds the address hash, each flag as 1 or 0, and the action id with the multiply-by-31
     * scheme, so equal requests hash alike. Example: address hash 7, isNewAddress true, the other
     * flags false and action id A give 31+7=38, 38*31+1=1179, 1179*31=36549, 36549*31=1133019,
     * then 1133019*31+A=35123589+A. Larger hashes wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAddressOutput() != null ? getAddressOutput().hashCode() : 0);
      result = 31 * result + (getIsNewAddress() ? 1 : 0);
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and every argument by reading through the getters, so it relies on the
     * same stored values they do.
     */
    @Override
    public String toString() {
      return "ActionMyAddressesFragmentToAddressDetailFragment(actionId=" + getActionId() + "){"
          + "addressOutput=" + getAddressOutput()
          + ", isNewAddress=" + getIsNewAddress()
          + ", fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + "}";
    }
  }

  /**
   * Has the same arguments, null checks and Bundle layout as
   * ActionMyAddressesFragmentToAddressDetailFragment but is bound to
   * R.id.my_addresses_to_address_detail. The two classes share no code, so keeping them in step
   * means editing each one.
   */
  public static class MyAddressesToAddressDetail implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public MyAddressesToAddressDetail(@NonNull AddressOutput addressOutput) {
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("addressOutput", addressOutput);
    }

    @NonNull
    public MyAddressesToAddressDetail setAddressOutput(@NonNull AddressOutput addressOutput) {
      if (addressOutput == null) {
        throw new IllegalArgumentException("Argument \"addressOutput\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("addressOutput", addressOutput);
      return this;
    }

    @NonNull
    public MyAddressesToAddressDetail setIsNewAddress(boolean isNewAddress) {
      this.argumentMap.put("isNewAddress", isNewAddress);
      return this;
    }

    @NonNull
    public MyAddressesToAddressDetail setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.argumentMap.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    public MyAddressesToAddressDetail setFromOnline(boolean fromOnline) {
      this.argumentMap.put("fromOnline", fromOnline);
      return this;
    }

    /**
     * Follows the same rules as the other detail request: the address is written as Parcelable or
     * Serializable depending on AddressOutput's type, and each unset flag is written as false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("addressOutput")) {
        AddressOutput addressOutput = (AddressOutput) argumentMap.get("addressOutput");
        if (Parcelable.class.isAssignableFrom(AddressOutput.class) || addressOutput == null) {
          __result.putParcelable("addressOutput", Parcelable.class.cast(addressOutput));
        } else if (Serializable.class.isAssignableFrom(AddressOutput.class)) {
          __result.putSerializable("addressOutput", Serializable.class.cast(addressOutput));
        } else {
          throw new UnsupportedOperationException(AddressOutput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (argumentMap.containsKey("isNewAddress")) {
        boolean isNewAddress = (boolean) argumentMap.get("isNewAddress");
        __result.putBoolean("isNewAddress", isNewAddress);
      } else {
        __result.putBoolean("isNewAddress", false);
      }
      if (argumentMap.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) argumentMap.get("fromDeliveryInfo");
        __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __result.putBoolean("fromDeliveryInfo", false);
      }
      if (argumentMap.containsKey("fromOnline")) {
        boolean fromOnline = (boolean) argumentMap.get("fromOnline");
        __result.putBoolean("fromOnline", fromOnline);
      } else {
        __result.putBoolean("fromOnline", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AddressOutput getAddressOutput() {
      return (AddressOutput) argumentMap.get("addressOutput");
    }

    public boolean getIsNewAddress() {
      return (boolean) argumentMap.get("isNewAddress");
    }

    public boolean getFromDeliveryInfo() {
      return (boolean) argumentMap.get("fromDeliveryInfo");
    }

    public boolean getFromOnline() {
      return (boolean) argumentMap.get("fromOnline");
    }

    /**
     * This is the only returned value that differs from the first detail request's.
     */
    @Override
    public int getActionId() {
      return R.id.my_addresses_to_address_detail;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MyAddressesToAddressDetail that = (MyAddressesToAddressDetail) object;
      if (argumentMap.containsKey("addressOutput") != that.argumentMap.containsKey("addressOutput")) {
        return false;
      }
      if (getAddressOutput() != null ? !getAddressOutput().equals(that.getAddressOutput()) : that.getAddressOutput() != null) {
        return false;
      }
      if (argumentMap.containsKey("isNewAddress") != that.argumentMap.containsKey("isNewAddress")) {
        return false;
      }
      if (getIsNewAddress() != that.getIsNewAddress()) {
        return false;
      }
      if (argumentMap.containsKey("fromDeliveryInfo") != that.argumentMap.containsKey("fromDeliveryInfo")) {
        return false;
      }
      if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
        return false;
      }
      if (argumentMap.containsKey("fromOnline") != that.argumentMap.containsKey("fromOnline")) {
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

    /**
     * Uses the same formula as the first detail request. Only the final action id term differs, so
     * identical arguments give hashes that differ by exactly the difference of the two ids, modulo
     * int wraparound.
     */
    @Override
    public int hashCode() {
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
      return "MyAddressesToAddressDetail(actionId=" + getActionId() + "){"
          + "addressOutput=" + getAddressOutput()
          + ", isNewAddress=" + getIsNewAddress()
          + ", fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + "}";
    }
  }

  /**
   * Request for the my_addresses_to_map action. It has no required argument and no constructor
   * checks, and all three flags are optional, including isNewAddressCreated, which the detail
   * requests lack.
   */
  public static class MyAddressesToMap implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    @NonNull
    public MyAddressesToMap setFromOnline(boolean fromOnline) {
      this.argumentMap.put("fromOnline", fromOnline);
      return this;
    }

    @NonNull
    public MyAddressesToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.argumentMap.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    public MyAddressesToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
      this.argumentMap.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    /**
     * Writes all three flags on every call, using false for any that was not set. Example: new
     * MyAddressesToMap().setIsNewAddressCreated(true) yields fromOnline=false,
     * fromDeliveryInfo=false and isNewAddressCreated=true.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("fromOnline")) {
        boolean fromOnline = (boolean) argumentMap.get("fromOnline");
        __result.putBoolean("fromOnline", fromOnline);
      } else {
        __result.putBoolean("fromOnline", false);
      }
      if (argumentMap.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) argumentMap.get("fromDeliveryInfo");
        __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __result.putBoolean("fromDeliveryInfo", false);
      }
      if (argumentMap.containsKey("isNewAddressCreated")) {
        boolean isNewAddressCreated = (boolean) argumentMap.get("isNewAddressCreated");
        __result.putBoolean("isNewAddressCreated", isNewAddressCreated);
      } else {
        __result.putBoolean("isNewAddressCreated", false);
      }
      return __result;
    }

    /**
     * Reads straight from the map; unlike getArguments, it has no false default.
     */
    public boolean getFromOnline() {
      return (boolean) argumentMap.get("fromOnline");
    }

    public boolean getFromDeliveryInfo() {
      return (boolean) argumentMap.get("fromDeliveryInfo");
    }

    public boolean getIsNewAddressCreated() {
      return (boolean) argumentMap.get("isNewAddressCreated");
    }

    @Override
    public int getActionId() {
      return R.id.my_addresses_to_map;
    }

    /**
     * Compares presence and then value for each of the three flags in turn, then the action id,
     * and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MyAddressesToMap that = (MyAddressesToMap) object;
      if (argumentMap.containsKey("fromOnline") != that.argumentMap.containsKey("fromOnline")) {
        return false;
      }
      if (getFromOnline() != that.getFromOnline()) {
        return false;
      }
      if (argumentMap.containsKey("fromDeliveryInfo") != that.argumentMap.containsKey("fromDeliveryInfo")) {
        return false;
      }
      if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
        return false;
      }
      if (argumentMap.containsKey("isNewAddressCreated") != that.argumentMap.containsKey("isNewAddressCreated")) {
        return false;
      }
      if (getIsNewAddressCreated() != that.getIsNewAddressCreated()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: fromOnline true, the other flags false and action id A give 31+1=32, 32*31=992,
     * 992*31=30752, then 30752*31+A=953312+A.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MyAddressesToMap(actionId=" + getActionId() + "){"
          + "fromOnline=" + getFromOnline()
          + ", fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", isNewAddressCreated=" + getIsNewAddressCreated()
          + "}";
    }
  }
}
