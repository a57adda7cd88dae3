/*
 * Holds the two navigation arguments of the return-select-product screen in one untyped HashMap:
 * an Order under "order" and a provider type String under "providerType". fromBundle and
 * fromSavedStateHandle read them back and throw IllegalArgumentException when either key is
 * absent. toBundle and toSavedStateHandle write only the keys the map holds. The nested Builder
 * starts from both values or from an existing instance and builds a new args object. Equality and
 * hash code come from the two values.
 */
package com.calrivik.android.ui.returnselectproduct;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.Order;

import java.io.Serializable;
import java.util.HashMap;

public class ReturnSelectProductFragmentArgs implements NavArgs {
  /**
   * A key is present only once it has been put. A key mapped to null still counts in the
   * containsKey checks of toBundle, toSavedStateHandle and equals, unlike a missing key.
   */
  public final HashMap arguments = new HashMap();

  public ReturnSelectProductFragmentArgs() {
  }

  public ReturnSelectProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnSelectProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReturnSelectProductFragmentArgs __result = new ReturnSelectProductFragmentArgs();
    if (ResponseHelper.containsBundleKey(bundle, "order", ReturnSelectProductFragmentArgs.class)) {
      // Whether Order can be stored in a Bundle depends on its type. If it implements neither
      // Parcelable nor Serializable, reading throws UnsupportedOperationException even though the
      // key exists.
      if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        Order order = (Order) bundle.get("order");
        __result.arguments.put("order", order);
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("providerType")) {
      // getString gives null for a value that is not a String, and that null is stored as the
      // argument.
      String providerType = bundle.getString("providerType");
      __result.arguments.put("providerType", providerType);
    } else {
      throw new IllegalArgumentException("Required argument \"providerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnSelectProductFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ReturnSelectProductFragmentArgs __result = new ReturnSelectProductFragmentArgs();
    if (savedStateHandle.contains("order")) {
      // Assigning to Order casts the stored value, so a value of another type throws
      // ClassCastException here.
      Order order = savedStateHandle.get("order");
      __result.arguments.put("order", order);
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("providerType")) {
      String providerType = savedStateHandle.get("providerType");
      __result.arguments.put("providerType", providerType);
    } else {
      throw new IllegalArgumentException("Required argument \"providerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Order getOrder() {
    // Returns null both when the key is absent and when null was stored under it.
    return (Order) arguments.get("order");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProviderType() {
    return (String) arguments.get("providerType");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      // A null order always takes the Parcelable branch, even if Order is only Serializable,
      // because Parcelable.class.cast(null) succeeds and the null is stored.
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __outBundle.putParcelable("order", Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __outBundle.putSerializable("order", Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A missing providerType key is left out of the bundle, whereas fromBundle rejects a bundle
    // without it.
    if (arguments.containsKey("providerType")) {
      String providerType = (String) arguments.get("providerType");
      __outBundle.putString("providerType", providerType);
    }
    return __outBundle;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("order")) {
      Order order = (Order) arguments.get("order");
      if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
        __outSavedStateHandle.set("order", Parcelable.class.cast(order));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __outSavedStateHandle.set("order", Serializable.class.cast(order));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("providerType")) {
      String providerType = (String) arguments.get("providerType");
      __outSavedStateHandle.set("providerType", providerType);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReturnSelectProductFragmentArgs that = (ReturnSelectProductFragmentArgs) object;
    // Key presence is compared before the values. An instance holding "order" mapped to null is
    // therefore not equal to one with no "order" key, even though both getters return null.
    if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    if (arguments.containsKey("providerType") != that.arguments.containsKey("providerType")) {
      return false;
    }
    if (getProviderType() != null ? !getProviderType().equals(that.getProviderType()) : that.getProviderType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the getter values feed the hash, so instances that differ just in key presence hash
    // alike. With both values null: 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getProviderType() != null ? getProviderType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReturnSelectProductFragmentArgs{"
        + "order=" + getOrder()
        + ", providerType=" + getProviderType()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull ReturnSelectProductFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both keys are always put here, even when null, so args built from this constructor write
     * both keys in toBundle.
     */
    public Builder(@Nullable Order order, @Nullable String providerType) {
      this.arguments.put("order", order);
      this.arguments.put("providerType", providerType);
    }

    @NonNull
    public ReturnSelectProductFragmentArgs build() {
      // The args constructor copies the builder's map with putAll, so setters called on the
      // builder afterwards do not change the built instance.
      ReturnSelectProductFragmentArgs result = new ReturnSelectProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrder(@Nullable Order order) {
      this.arguments.put("order", order);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProviderType(@Nullable String providerType) {
      this.arguments.put("providerType", providerType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Order getOrder() {
      return (Order) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProviderType() {
      return (String) arguments.get("providerType");
    }
  }
}
