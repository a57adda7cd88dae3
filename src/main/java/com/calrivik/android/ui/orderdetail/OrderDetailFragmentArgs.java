/*
 * Holds the order-detail screen's navigation arguments: a required order id and an optional
 * order_rate flag that defaults to false. Values live in one untyped map. fromBundle and
 * fromSavedStateHandle fill it and reject a missing order id. toBundle and toSavedStateHandle
 * always write order_rate, falling back to false when the map lacks it. The Builder creates or
 * edits a map that build then copies.
 */
package com.calrivik.android.ui.orderdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class OrderDetailFragmentArgs implements NavArgs {
  /**
   * Keys are "order_id" and "order_rate"; order_rate holds a Boolean.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public OrderDetailFragmentArgs() {
  }

  public OrderDetailFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    // Without order_id the whole parse fails; order_rate never causes a failure.
    if (ResponseHelper.containsBundleKey(bundle, "order_id", OrderDetailFragmentArgs.class)) {
      String orderId;
      orderId = bundle.getString("order_id");
      __result.arguments.put("order_id", orderId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("order_rate")) {
      // Delegates reading and storing the flag to ResponseHelper, under the same key.
      ResponseHelper.putBooleanFromBundle(bundle, "order_rate", __result.arguments, "order_rate");
    }
    else {
      // An absent flag is stored as an explicit false, so parsed args always contain order_rate.
      __result.arguments.put("order_rate", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    if (savedStateHandle.contains("order_id")) {
      String orderId;
      orderId = savedStateHandle.get("order_id");
      __result.arguments.put("order_id", orderId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    // Unlike fromBundle, this reads the flag directly from the handle and unboxes it into a
    // boolean before storing it.
    if (savedStateHandle.contains("order_rate")) {
      boolean orderRate;
      orderRate = savedStateHandle.get("order_rate");
      __result.arguments.put("order_rate", orderRate);
    }
    else {
      __result.arguments.put("order_rate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOrderId() {
    // Returns null when the key is absent or when null was stored under it.
    return (String) arguments.get("order_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getOrderRate() {
    // Args from Builder(orderId) without setOrderRate lack the order_rate key; that yields the
    // default false.
    return Boolean.TRUE.equals(arguments.get("order_rate"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.putString("order_id", orderId);
    }
    // Writes false when the key is missing, so the serialized form always carries the flag, even
    // for Builder-made args that never set it.
    if (arguments.containsKey("order_rate")) {
      boolean orderRate = (boolean) arguments.get("order_rate");
      __result.putBoolean("order_rate", orderRate);
    }
    else {
      __result.putBoolean("order_rate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __result.set("order_id", orderId);
    }
    if (arguments.containsKey("order_rate")) {
      boolean orderRate = (boolean) arguments.get("order_rate");
      __result.set("order_rate", orderRate);
    }
    else {
      __result.set("order_rate", false);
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
    OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
    // Key presence is compared first, so args from Builder(orderId) lack order_rate and differ
    // from parsed args that hold false, even though getOrderRate returns false for both.
    if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("order_rate") != that.arguments.containsKey("order_rate")) {
      return false;
    }
    if (getOrderRate() != that.getOrderRate()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    // The flag adds 1 or 0; for example, a null id with the flag true gives 31 * (31 * 1 + 0) + 1
    // = 962.
    result = 31 * result + (getOrderRate() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "OrderDetailFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", orderRate=" + getOrderRate()
        + "}";
  }

  /**
   * Builder(orderId) sets only the id; setOrderRate must be called for the flag key to be present.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String orderId) {
      this.arguments.put("order_id", orderId);
    }

    @NonNull
    public OrderDetailFragmentArgs build() {
      // Copies the map into new args, so the builder can be reused without affecting args already
      // built.
      OrderDetailFragmentArgs result = new OrderDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderId(@Nullable String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderRate(boolean orderRate) {
      this.arguments.put("order_rate", orderRate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getOrderRate() {
      // Same default as the outer getter: a missing value, or any value other than true, reads as
      // false.
      return Boolean.TRUE.equals(arguments.get("order_rate"));
    }
  }
}
