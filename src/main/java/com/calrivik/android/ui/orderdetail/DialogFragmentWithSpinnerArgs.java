/*
 * Holds the single navigation argument "order_id" for the spinner dialog in a raw map, and
 * converts it to and from a Bundle or a SavedStateHandle. The two readers, fromBundle and
 * fromSavedStateHandle, require the key and throw IllegalArgumentException when it is absent. The
 * two writers, toBundle and toSavedStateHandle, copy the key only if the map contains it. Builder
 * fills its own map, and build() copies that map into a new instance, so later Builder changes do
 * not reach args already built. Equality and hashing depend only on the order id.
 */
package com.calrivik.android.ui.orderdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;

import java.util.HashMap;

public class DialogFragmentWithSpinnerArgs implements NavArgs {
  /**
   * Keyed by argument name; a key present with a null value is kept distinct from an absent key, a
   * difference that equals checks.
   */
  public final HashMap argumentValues = new HashMap();

  public DialogFragmentWithSpinnerArgs() {
  }

  @SuppressWarnings("unchecked")
  public DialogFragmentWithSpinnerArgs(HashMap argumentValues) {
    // Entries are copied, so the caller's map can change afterwards without affecting this
    // instance.
    this.argumentValues.putAll(argumentValues);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFragmentWithSpinnerArgs fromBundle(@NonNull Bundle bundle) {
    DialogFragmentWithSpinnerArgs __result = new DialogFragmentWithSpinnerArgs();
    // Only a missing key throws: a present key whose value is null passes this check and stores
    // null.
    if (ResponseHelper.containsBundleKey(bundle, "order_id", DialogFragmentWithSpinnerArgs.class)) {
      String orderId;
      orderId = bundle.getString("order_id");
      __result.argumentValues.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFragmentWithSpinnerArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DialogFragmentWithSpinnerArgs __result = new DialogFragmentWithSpinnerArgs();
    // Same rule as fromBundle: the key must exist, but its value may be null.
    if (savedStateHandle.contains("order_id")) {
      String orderId;
      orderId = savedStateHandle.get("order_id");
      __result.argumentValues.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOrderId() {
    return (String) argumentValues.get("order_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Nothing is written when the key was never put, so a default-constructed instance yields an
    // empty Bundle.
    if (argumentValues.containsKey("order_id")) {
      String orderId = (String) argumentValues.get("order_id");
      __result.putString("order_id", orderId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so a round trip through either container keeps the key's presence or
    // absence.
    if (argumentValues.containsKey("order_id")) {
      String orderId = (String) argumentValues.get("order_id");
      __result.set("order_id", orderId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DialogFragmentWithSpinnerArgs that = (DialogFragmentWithSpinnerArgs) object;
    // Separates an instance holding order_id mapped to null from one without the key, which the
    // value comparison below would treat as equal.
    if (argumentValues.containsKey("order_id") != that.argumentValues.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: order id "A" gives 31 * 1 + 65 = 96; a null id gives 31, the same as a missing key.
    result = 31 * result + ((getOrderId() != null ? getOrderId().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "DialogFragmentWithSpinnerArgs{"
        + "orderId=" + getOrderId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    public final HashMap argumentValues = new HashMap();

    public Builder(@NonNull DialogFragmentWithSpinnerArgs original) {
      this.argumentValues.putAll(original.argumentValues);
    }

    /**
     * The key is always put here, even for null, so args built this way pass the presence checks
     * in toBundle and equals.
     */
    public Builder(@Nullable String orderId) {
      this.argumentValues.put("order_id", orderId);
    }

    @NonNull
    public DialogFragmentWithSpinnerArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and reused after
      // build().
      DialogFragmentWithSpinnerArgs result = new DialogFragmentWithSpinnerArgs(argumentValues);
      return result;
    }

    @NonNull
    public Builder setOrderId(@Nullable String orderId) {
      this.argumentValues.put("order_id", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) argumentValues.get("order_id");
    }
  }
}
