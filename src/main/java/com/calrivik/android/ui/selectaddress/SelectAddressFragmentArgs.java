/*
 * Holds the three arguments of the select-address screen in a string-keyed map and converts them
 * to and from a Bundle and a SavedStateHandle. On reading, each missing key gets a default: false
 * for both flags and the four-letter text "null" for selectedAddressId. On writing, the same
 * defaults fill any key absent from the map. The Builder starts empty or from a copy of an
 * existing instance's map and hands its map to the copying constructor, so built instances don't
 * share storage with the builder.
 */
package com.calrivik.android.ui.selectaddress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class SelectAddressFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names, and values are boxed Booleans or a String that may be null.
   */
  public final HashMap argumentValues = new HashMap();
  public SelectAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SelectAddressFragmentArgs(HashMap argumentValues) {
    // Entries are copied, so later changes to the caller's map do not reach this instance.
    this.argumentValues.putAll(argumentValues);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectAddressFragmentArgs __result = new SelectAddressFragmentArgs();
    // The invoice flag is checked and read through ResponseHelper, while the other two keys use
    // the Bundle directly.
    if (ResponseHelper.containsBundleKey(bundle, "isInvoiceAddressPage", SelectAddressFragmentArgs.class)) {
      ResponseHelper.putBooleanFromBundle(bundle, "isInvoiceAddressPage", __result.argumentValues, "isInvoiceAddressPage");
    } else {
      __result.argumentValues.put("isInvoiceAddressPage", false);
    }
    if (bundle.containsKey("selectedAddressId")) {
      __result.argumentValues.put("selectedAddressId", bundle.getString("selectedAddressId"));
    } else {
      // The default is the text "null", not a null reference, so a missing id reads back as "null"
      // while an id stored as null reads back as null.
      __result.argumentValues.put("selectedAddressId", "null");
    }
    if (bundle.containsKey("fromDeliveryInfo")) {
      ResponseHelper.putBooleanFromBundle(bundle, "fromDeliveryInfo", __result.argumentValues, "fromDeliveryInfo");
    } else {
      __result.argumentValues.put("fromDeliveryInfo", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectAddressFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectAddressFragmentArgs __result = new SelectAddressFragmentArgs();
    if (savedStateHandle.contains("isInvoiceAddressPage")) {
      // The cast unboxes the stored value into a primitive boolean.
      boolean isInvoiceAddressPage = (boolean) savedStateHandle.get("isInvoiceAddressPage");
      __result.argumentValues.put("isInvoiceAddressPage", isInvoiceAddressPage);
    } else {
      __result.argumentValues.put("isInvoiceAddressPage", false);
    }
    if (savedStateHandle.contains("selectedAddressId")) {
      String selectedAddressId = savedStateHandle.get("selectedAddressId");
      __result.argumentValues.put("selectedAddressId", selectedAddressId);
    } else {
      __result.argumentValues.put("selectedAddressId", "null");
    }
    if (savedStateHandle.contains("fromDeliveryInfo")) {
      boolean fromDeliveryInfo = (boolean) savedStateHandle.get("fromDeliveryInfo");
      __result.argumentValues.put("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.argumentValues.put("fromDeliveryInfo", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsInvoiceAddressPage() {
    return (boolean) argumentValues.get("isInvoiceAddressPage");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedAddressId() {
    // The result is either the stored String, the "null" default text, or null when null was
    // stored explicitly.
    return (String) argumentValues.get("selectedAddressId");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromDeliveryInfo() {
    return (boolean) argumentValues.get("fromDeliveryInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every key is always written, so a Bundle built here passes back through fromBundle without
    // taking any default.
    if (argumentValues.containsKey("isInvoiceAddressPage")) {
      boolean isInvoiceAddressPage = (boolean) argumentValues.get("isInvoiceAddressPage");
      __result.putBoolean("isInvoiceAddressPage", isInvoiceAddressPage);
    } else {
      __result.putBoolean("isInvoiceAddressPage", false);
    }
    if (argumentValues.containsKey("selectedAddressId")) {
      String selectedAddressId = (String) argumentValues.get("selectedAddressId");
      __result.putString("selectedAddressId", selectedAddressId);
    } else {
      __result.putString("selectedAddressId", "null");
    }
    if (argumentValues.containsKey("fromDeliveryInfo")) {
      boolean fromDeliveryInfo = (boolean) argumentValues.get("fromDeliveryInfo");
      __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.putBoolean("fromDeliveryInfo", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Values set here have the same types as those fromSavedStateHandle reads back: boolean for
    // the flags and String for the id.
    SavedStateHandle __result = new SavedStateHandle();
    if (argumentValues.containsKey("isInvoiceAddressPage")) {
      boolean isInvoiceAddressPage = (boolean) argumentValues.get("isInvoiceAddressPage");
      __result.set("isInvoiceAddressPage", isInvoiceAddressPage);
    } else {
      __result.set("isInvoiceAddressPage", false);
    }
    if (argumentValues.containsKey("selectedAddressId")) {
      String selectedAddressId = (String) argumentValues.get("selectedAddressId");
      __result.set("selectedAddressId", selectedAddressId);
    } else {
      __result.set("selectedAddressId", "null");
    }
    if (argumentValues.containsKey("fromDeliveryInfo")) {
      boolean fromDeliveryInfo = (boolean) argumentValues.get("fromDeliveryInfo");
      __result.set("fromDeliveryInfo", fromDeliveryInfo);
    } else {
      __result.set("fromDeliveryInfo", false);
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
    SelectAddressFragmentArgs that = (SelectAddressFragmentArgs) object;
    // For each key, presence in both maps must match before the values are compared.
    if (argumentValues.containsKey("isInvoiceAddressPage") != that.argumentValues.containsKey("isInvoiceAddressPage")) {
      return false;
    }
    if (getIsInvoiceAddressPage() != that.getIsInvoiceAddressPage()) {
      return false;
    }
    if (argumentValues.containsKey("selectedAddressId") != that.argumentValues.containsKey("selectedAddressId")) {
      return false;
    }
    // The ids are compared null-safely, so two null ids are equal and null never equals "null".
    if (getSelectedAddressId() != null ? !getSelectedAddressId().equals(that.getSelectedAddressId()) : that.getSelectedAddressId() != null) {
      return false;
    }
    if (argumentValues.containsKey("fromDeliveryInfo") != that.argumentValues.containsKey("fromDeliveryInfo")) {
      return false;
    }
    if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with isInvoiceAddressPage true, id null and fromDeliveryInfo false, the steps give
    // 31*1+1=32, then 31*32+0=992, then 31*992+0=30752.
    int result = 1;
    result = 31 * result + (getIsInvoiceAddressPage() ? 1 : 0);
    result = 31 * result + (getSelectedAddressId() != null ? getSelectedAddressId().hashCode() : 0);
    result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectAddressFragmentArgs{"
        + "isInvoiceAddressPage=" + getIsInvoiceAddressPage()
        + ", selectedAddressId=" + getSelectedAddressId()
        + ", fromDeliveryInfo=" + getFromDeliveryInfo()
        + "}";
  }

  /**
   * Sets arguments one by one before build(); keys never set are absent from the map and get their
   * defaults only when converted with toBundle or toSavedStateHandle.
   */
  public static final class Builder {
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectAddressFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.argumentValues.putAll(original.argumentValues);
    }

    public Builder() {
    }

    @NonNull
    public SelectAddressFragmentArgs build() {
      // The constructor copies the map again, so the builder can be changed and reused after
      // build() without affecting instances it already built.
      SelectAddressFragmentArgs result = new SelectAddressFragmentArgs(argumentValues);
      return result;
    }

    @NonNull
    public Builder setIsInvoiceAddressPage(boolean isInvoiceAddressPage) {
      this.argumentValues.put("isInvoiceAddressPage", isInvoiceAddressPage);
      return this;
    }

    @NonNull
    public Builder setSelectedAddressId(@Nullable String selectedAddressId) {
      // null is stored as given and is kept apart from the "null" default text.
      this.argumentValues.put("selectedAddressId", selectedAddressId);
      return this;
    }

    @NonNull
    public Builder setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.argumentValues.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInvoiceAddressPage() {
      return (boolean) argumentValues.get("isInvoiceAddressPage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedAddressId() {
      return (String) argumentValues.get("selectedAddressId");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      return (boolean) argumentValues.get("fromDeliveryInfo");
    }
  }
}
