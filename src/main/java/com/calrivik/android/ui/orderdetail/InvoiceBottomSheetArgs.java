/*
 * Holds the invoice bottom sheet's two navigation arguments, an order number and an array of
 * invoice strings, in one untyped map keyed by "order_no" and "invoiceList". fromBundle and
 * fromSavedStateHandle fill the map and throw when either key is absent. The Builder can create or
 * copy args with any values, including null. toBundle and toSavedStateHandle write back only the
 * keys present in the map, using the same key names, so args and their serialized form round-trip.
 */
package com.calrivik.android.ui.orderdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class InvoiceBottomSheetArgs implements NavArgs {
  /**
   * Shared store for every getter, serializer and equality check; values keep the type they were
   * put with, so the getters' casts rely on a String and a String[] having been stored.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public InvoiceBottomSheetArgs() {
  }

  /**
   * Copies the map entries, so later changes to argumentsMap do not show here; the array values
   * themselves are the same objects, not copies.
   */
  public InvoiceBottomSheetArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvoiceBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
    // Both arguments are required; a missing key throws before any later key is read, so order_no
    // is the one reported when both are absent.
    InvoiceBottomSheetArgs __result = new InvoiceBottomSheetArgs();
    if (ResponseHelper.containsBundleKey(bundle, "order_no", InvoiceBottomSheetArgs.class)) {
      String orderNo;
      orderNo = bundle.getString("order_no");
      __result.arguments.put("order_no", orderNo);
    }
    else {
      throw new IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue");
    }
    // Bundle.containsKey is true for a key mapped to null, so a null array is stored rather than
    // rejected.
    if (bundle.containsKey("invoiceList")) {
      String[] invoiceList;
      invoiceList = bundle.getStringArray("invoiceList");
      __result.arguments.put("invoiceList", invoiceList);
    }
    else {
      throw new IllegalArgumentException("Required argument \"invoiceList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvoiceBottomSheetArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    InvoiceBottomSheetArgs __result = new InvoiceBottomSheetArgs();
    // Same required-key rules as fromBundle, reading from the saved state handle instead.
    if (savedStateHandle.contains("order_no")) {
      String orderNo;
      orderNo = savedStateHandle.get("order_no");
      __result.arguments.put("order_no", orderNo);
    }
    else {
      throw new IllegalArgumentException("Required argument \"order_no\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("invoiceList")) {
      String[] invoiceList;
      invoiceList = savedStateHandle.get("invoiceList");
      __result.arguments.put("invoiceList", invoiceList);
    }
    else {
      throw new IllegalArgumentException("Required argument \"invoiceList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getOrderNo() {
    // Returns null both when the key is absent and when null was stored under it.
    return (String) arguments.get("order_no");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getInvoiceList() {
    return (String[]) arguments.get("invoiceList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null, so args made with the empty constructor
    // serialize to an empty Bundle.
    if (arguments.containsKey("order_no")) {
      String orderNo = (String) arguments.get("order_no");
      __result.putString("order_no", orderNo);
    }
    if (arguments.containsKey("invoiceList")) {
      String[] invoiceList = (String[]) arguments.get("invoiceList");
      __result.putStringArray("invoiceList", invoiceList);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("order_no")) {
      String orderNo = (String) arguments.get("order_no");
      __result.set("order_no", orderNo);
    }
    if (arguments.containsKey("invoiceList")) {
      String[] invoiceList = (String[]) arguments.get("invoiceList");
      __result.set("invoiceList", invoiceList);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InvoiceBottomSheetArgs that = (InvoiceBottomSheetArgs) object;
    // Key presence is compared before values, so args missing a key differ from args that hold
    // null under it.
    if (arguments.containsKey("order_no") != that.arguments.containsKey("order_no")) {
      return false;
    }
    // Null-safe comparison: two null order numbers count as equal.
    if (getOrderNo() != null ? !getOrderNo().equals(that.getOrderNo()) : that.getOrderNo() != null) {
      return false;
    }
    if (arguments.containsKey("invoiceList") != that.arguments.containsKey("invoiceList")) {
      return false;
    }
    if (getInvoiceList() != null ? !getInvoiceList().equals(that.getInvoiceList()) : that.getInvoiceList() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Standard fold with multiplier 31; for example, with no order number and a null list
    // (Arrays.hashCode gives 0), the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getOrderNo() != null ? getOrderNo().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getInvoiceList());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "InvoiceBottomSheetArgs{"
        + "orderNo=" + getOrderNo()
        + ", invoiceList=" + getInvoiceList()
        + "}";
  }

  /**
   * Mutable counterpart for building or editing args before build; the setters return the builder
   * so calls can be chained.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InvoiceBottomSheetArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String orderNo, @Nullable String[] invoiceList) {
      this.arguments.put("order_no", orderNo);
      this.arguments.put("invoiceList", invoiceList);
    }

    @NonNull
    public InvoiceBottomSheetArgs build() {
      // build copies the current map, so setter calls made afterwards do not change args that were
      // already built.
      InvoiceBottomSheetArgs result = new InvoiceBottomSheetArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderNo(@Nullable String orderNo) {
      this.arguments.put("order_no", orderNo);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInvoiceList(@Nullable String[] invoiceList) {
      this.arguments.put("invoiceList", invoiceList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderNo() {
      return (String) arguments.get("order_no");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getInvoiceList() {
      return (String[]) arguments.get("invoiceList");
    }
  }
}
