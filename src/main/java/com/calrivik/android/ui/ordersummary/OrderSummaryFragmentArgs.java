/*
 * Holds the six navigation arguments of the order summary screen in one untyped map keyed by
 * argument name, and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require every key except summary_type and throw IllegalArgumentException on
 * the first missing one. Both fill summary_type with SummaryType.SUCCESS when it is absent. The
 * Builder fills its own map, and build() copies that map into a new instance. Typed getters cast
 * entries back, and the two writers emit only keys present in the map, except summary_type, which
 * falls back to SUCCESS.
 */
package com.calrivik.android.ui.ordersummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.CartItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class OrderSummaryFragmentArgs implements NavArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public OrderSummaryFragmentArgs() {
  }

  public static final class Builder {
    @NonNull
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull OrderSummaryFragmentArgs original) {
      // Copies the map entries only; any arrays stored as values are shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String orderId, @Nullable String successTitle, @Nullable String successDesc, @Nullable CartItem[] list, @Nullable String[] reasonTypeList) {
      this.arguments.put("order_id", orderId);
      this.arguments.put("success_title", successTitle);
      this.arguments.put("success_desc", successDesc);
      this.arguments.put("list", list);
      this.arguments.put("reasonTypeList", reasonTypeList);
    }

    @NonNull
    public OrderSummaryFragmentArgs build() {
      // The constructor copies the map, so further setter calls on this Builder do not change the
      // returned object.
      OrderSummaryFragmentArgs result = new OrderSummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderId(@Nullable String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public Builder setSuccessTitle(@Nullable String successTitle) {
      this.arguments.put("success_title", successTitle);
      return this;
    }

    @NonNull
    public Builder setSuccessDesc(@Nullable String successDesc) {
      this.arguments.put("success_desc", successDesc);
      return this;
    }

    @NonNull
    public Builder setList(@Nullable CartItem[] list) {
      this.arguments.put("list", list);
      return this;
    }

    @NonNull
    public Builder setSummaryType(@NonNull SummaryType summaryType) {
      // The annotation does not stop a null at runtime, so this check keeps a null summary type
      // out of the map.
      if (summaryType == null) {
        throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("summary_type", summaryType);
      return this;
    }

    @NonNull
    public Builder setReasonTypeList(@Nullable String[] reasonTypeList) {
      this.arguments.put("reasonTypeList", reasonTypeList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuccessTitle() {
      return (String) arguments.get("success_title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuccessDesc() {
      return (String) arguments.get("success_desc");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CartItem[] getList() {
      return (CartItem[]) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SummaryType getSummaryType() {
      // Returns null until setSummaryType is called, because the Builder constructor never puts
      // this key.
      return (SummaryType) arguments.get("summary_type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getReasonTypeList() {
      return (String[]) arguments.get("reasonTypeList");
    }
  }

  @SuppressWarnings("unchecked")
  public OrderSummaryFragmentArgs(HashMap argumentsMap) {
    // Copies entries, so the caller may go on changing its map without affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Checks run in a fixed order, so when several keys are missing the exception names the first
    // one. The order is order_id, success_title, success_desc, list, then reasonTypeList;
    // summary_type is optional.
    OrderSummaryFragmentArgs __result = new OrderSummaryFragmentArgs();
    if (ResponseHelper.containsBundleKey(bundle,"order_id", OrderSummaryFragmentArgs.class)) {
      String orderId;
      orderId = bundle.getString("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    // Only an absent key throws. A key that is present with a null value is stored as null for the
    // nullable arguments.
    if (bundle.containsKey("success_title")) {
      String successTitle;
      successTitle = bundle.getString("success_title");
      __result.arguments.put("success_title", successTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"success_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("success_desc")) {
      String successDesc;
      successDesc = bundle.getString("success_desc");
      __result.arguments.put("success_desc", successDesc);
    } else {
      throw new IllegalArgumentException("Required argument \"success_desc\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("list")) {
      CartItem[] list;
      // getParcelableArray gives back an untyped array, so its elements are copied into a new
      // CartItem array. For example, a 3-element array becomes a new CartItem[3] holding the same
      // element references. A stored null stays null.
      Object[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
        list = new CartItem[__array.length];
        // arraycopy throws ArrayStoreException if any element is not a CartItem.
        System.arraycopy(__array, 0, list, 0, __array.length);
      } else {
        list = null;
      }
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("summary_type")) {
      SummaryType summaryType;
      // The test looks only at the SummaryType class, not at the value. For a given build, it
      // therefore either always reads the value or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SummaryType.class) || Serializable.class.isAssignableFrom(SummaryType.class)) {
        // bundle.get is untyped, so a stored value of another type fails here with
        // ClassCastException.
        summaryType = (SummaryType) bundle.get("summary_type");
      } else {
        throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the other arguments, a present but null summary_type is rejected.
      if (summaryType == null) {
        throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("summary_type", summaryType);
    } else {
      // An absent summary_type falls back to the same default that toBundle and toSavedStateHandle
      // write.
      __result.arguments.put("summary_type", SummaryType.SUCCESS);
    }
    if (bundle.containsKey("reasonTypeList")) {
      String[] reasonTypeList;
      reasonTypeList = bundle.getStringArray("reasonTypeList");
      __result.arguments.put("reasonTypeList", reasonTypeList);
    } else {
      throw new IllegalArgumentException("Required argument \"reasonTypeList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderSummaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Uses the same key order, required keys and SUCCESS default as fromBundle. Values come back
    // through the handle's generic get, so a wrong stored type fails with ClassCastException at
    // each assignment.
    OrderSummaryFragmentArgs __result = new OrderSummaryFragmentArgs();
    if (savedStateHandle.contains("order_id")) {
      String orderId;
      orderId = savedStateHandle.get("order_id");
      __result.arguments.put("order_id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("success_title")) {
      String successTitle;
      successTitle = savedStateHandle.get("success_title");
      __result.arguments.put("success_title", successTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"success_title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("success_desc")) {
      String successDesc;
      successDesc = savedStateHandle.get("success_desc");
      __result.arguments.put("success_desc", successDesc);
    } else {
      throw new IllegalArgumentException("Required argument \"success_desc\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("list")) {
      CartItem[] list;
      // Assigned directly, without the element-by-element copy that fromBundle performs.
      list = savedStateHandle.get("list");
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("summary_type")) {
      SummaryType summaryType;
      summaryType = savedStateHandle.get("summary_type");
      if (summaryType == null) {
        throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("summary_type", summaryType);
    } else {
      __result.arguments.put("summary_type", SummaryType.SUCCESS);
    }
    if (savedStateHandle.contains("reasonTypeList")) {
      String[] reasonTypeList;
      reasonTypeList = savedStateHandle.get("reasonTypeList");
      __result.arguments.put("reasonTypeList", reasonTypeList);
    } else {
      throw new IllegalArgumentException("Required argument \"reasonTypeList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getOrderId() {
    // Each getter returns null both when the key is absent and when it was stored as null; use
    // arguments.containsKey to tell these apart.
    return (String) arguments.get("order_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSuccessTitle() {
    return (String) arguments.get("success_title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSuccessDesc() {
    return (String) arguments.get("success_desc");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CartItem[] getList() {
    return (CartItem[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SummaryType getSummaryType() {
    return (SummaryType) arguments.get("summary_type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String[] getReasonTypeList() {
    return (String[]) arguments.get("reasonTypeList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Absent keys are left out of the bundle. For example, an empty map from the no-argument
    // constructor yields a bundle holding only summary_type=SUCCESS, which fromBundle then rejects
    // for the missing order_id.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __outBundle.putString("order_id", orderId);
    }
    if (arguments.containsKey("success_title")) {
      String successTitle = (String) arguments.get("success_title");
      __outBundle.putString("success_title", successTitle);
    }
    if (arguments.containsKey("success_desc")) {
      String successDesc = (String) arguments.get("success_desc");
      __outBundle.putString("success_desc", successDesc);
    }
    if (arguments.containsKey("list")) {
      CartItem[] list = (CartItem[]) arguments.get("list");
      __outBundle.putParcelableArray("list", list);
    }
    if (arguments.containsKey("summary_type")) {
      SummaryType summaryType = (SummaryType) arguments.get("summary_type");
      // A null value takes the Parcelable branch: Parcelable.class.cast(null) returns null, and
      // putParcelable stores that null. Otherwise the class decides between putParcelable and
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(SummaryType.class) || summaryType == null) {
        __outBundle.putParcelable("summary_type", Parcelable.class.cast(summaryType));
      } else if (Serializable.class.isAssignableFrom(SummaryType.class)) {
        __outBundle.putSerializable("summary_type", Serializable.class.cast(summaryType));
      } else {
        throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writing the default here means a round trip through fromBundle yields SUCCESS whether or
      // not the key was set.
      __outBundle.putSerializable("summary_type", SummaryType.SUCCESS);
    }
    if (arguments.containsKey("reasonTypeList")) {
      String[] reasonTypeList = (String[]) arguments.get("reasonTypeList");
      __outBundle.putStringArray("reasonTypeList", reasonTypeList);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key. SavedStateHandle.set accepts the arrays as they are, so no
    // typed put method is chosen.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("order_id")) {
      String orderId = (String) arguments.get("order_id");
      __outSavedStateHandle.set("order_id", orderId);
    }
    if (arguments.containsKey("success_title")) {
      String successTitle = (String) arguments.get("success_title");
      __outSavedStateHandle.set("success_title", successTitle);
    }
    if (arguments.containsKey("success_desc")) {
      String successDesc = (String) arguments.get("success_desc");
      __outSavedStateHandle.set("success_desc", successDesc);
    }
    if (arguments.containsKey("list")) {
      CartItem[] list = (CartItem[]) arguments.get("list");
      __outSavedStateHandle.set("list", list);
    }
    if (arguments.containsKey("summary_type")) {
      SummaryType summaryType = (SummaryType) arguments.get("summary_type");
      if (Parcelable.class.isAssignableFrom(SummaryType.class) || summaryType == null) {
        __outSavedStateHandle.set("summary_type", Parcelable.class.cast(summaryType));
      } else if (Serializable.class.isAssignableFrom(SummaryType.class)) {
        __outSavedStateHandle.set("summary_type", Serializable.class.cast(summaryType));
      } else {
        throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same SUCCESS fallback as toBundle, so both writers agree on an unset summary type.
      __outSavedStateHandle.set("summary_type", SummaryType.SUCCESS);
    }
    if (arguments.containsKey("reasonTypeList")) {
      String[] reasonTypeList = (String[]) arguments.get("reasonTypeList");
      __outSavedStateHandle.set("reasonTypeList", reasonTypeList);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    // For each argument, both key presence and value must match. An argument that is absent
    // therefore differs from one explicitly set to null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderSummaryFragmentArgs that = (OrderSummaryFragmentArgs) object;
    if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("success_title") != that.arguments.containsKey("success_title")) {
      return false;
    }
    if (getSuccessTitle() != null ? !getSuccessTitle().equals(that.getSuccessTitle()) : that.getSuccessTitle() != null) {
      return false;
    }
    if (arguments.containsKey("success_desc") != that.arguments.containsKey("success_desc")) {
      return false;
    }
    if (getSuccessDesc() != null ? !getSuccessDesc().equals(that.getSuccessDesc()) : that.getSuccessDesc() != null) {
      return false;
    }
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    // Array equals is reference identity, so list matches only when both objects hold the same
    // array object; reasonTypeList is compared the same way.
    if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
      return false;
    }
    if (arguments.containsKey("summary_type") != that.arguments.containsKey("summary_type")) {
      return false;
    }
    if (getSummaryType() != null ? !getSummaryType().equals(that.getSummaryType()) : that.getSummaryType() != null) {
      return false;
    }
    if (arguments.containsKey("reasonTypeList") != that.arguments.containsKey("reasonTypeList")) {
      return false;
    }
    if (getReasonTypeList() != null ? !getReasonTypeList().equals(that.getReasonTypeList()) : that.getReasonTypeList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each argument as 31 * result + hash. A null contributes 0, and
    // Arrays.hashCode hashes array contents and gives 0 for null. With every argument absent, as
    // from the no-argument constructor, the result is 31^6 = 887503681.
    int result = 1;
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getSuccessTitle() != null ? getSuccessTitle().hashCode() : 0);
    result = 31 * result + (getSuccessDesc() != null ? getSuccessDesc().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getList());
    result = 31 * result + (getSummaryType() != null ? getSummaryType().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getReasonTypeList());
    return result;
  }

  @Override
  public String toString() {
    // Arrays are concatenated through Object.toString, so list and reasonTypeList print as type
    // and identity hash rather than their contents.
    return "OrderSummaryFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", successTitle=" + getSuccessTitle()
        + ", successDesc=" + getSuccessDesc()
        + ", list=" + getList()
        + ", summaryType=" + getSummaryType()
        + ", reasonTypeList=" + getReasonTypeList()
        + "}";
  }
}
