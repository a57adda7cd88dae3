/*
 * Carries the two navigation arguments of the all-installment-options screen, a non-null
 * BankInstallment array and a nullable cart total price string, in one untyped HashMap keyed by
 * "all_installments" and "cart_total_price". fromBundle and fromSavedStateHandle read both keys
 * and throw IllegalArgumentException when either key is missing or the installment array is null.
 * toBundle and toSavedStateHandle write back only the keys present in the map. The Builder fills
 * its own map and passes it to the map-copying constructor, so values set on the Builder after
 * build do not reach an instance already built.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.calrivik.android.data.local.model.ResponseHelper;
import com.calrivik.android.data.remote.model.output.BankInstallment;

import java.util.Arrays;
import java.util.HashMap;

public class AllInstallmentOptionsFragmentArgs implements NavArgs {
  /**
   * Backing store for every getter, equals, hashCode and both writers; a key absent here is
   * skipped when writing out, and its getter returns null.
   */
  public final HashMap arguments = new HashMap();

  public AllInstallmentOptionsFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map, so later puts into argumentsMap are not seen
   * here; the array values themselves are shared, not copied.
   */
  public AllInstallmentOptionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllInstallmentOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AllInstallmentOptionsFragmentArgs __result = new AllInstallmentOptionsFragmentArgs();
    // The installment array is required: a missing key and a key mapped to null both end in
    // IllegalArgumentException, so an instance returned from here holds a non-null array.
    if (ResponseHelper.containsBundleKey(bundle, "all_installments", AllInstallmentOptionsFragmentArgs.class)) {
      BankInstallment[] allInstallments;
      // The Bundle returns the array typed as Parcelable[], so the elements are copied one by one
      // into a new BankInstallment[] that the getter's cast accepts; for 3 elements, a new
      // BankInstallment[3] is filled at indexes 0 to 2.
      Parcelable[] __array = bundle.getParcelableArray("all_installments");
      if (__array != null) {
        allInstallments = new BankInstallment[__array.length];
        System.arraycopy(__array, 0, allInstallments, 0, __array.length);
      } else {
        allInstallments = null;
      }
      if (allInstallments == null) {
        throw new IllegalArgumentException("Argument \"all_installments\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("all_installments", allInstallments);
    } else {
      throw new IllegalArgumentException("Required argument \"all_installments\" is missing and does not have an android:defaultValue");
    }
    // The price key must be present, but its value may be null: a Bundle holding the key mapped to
    // null passes this check and stores null.
    if (bundle.containsKey("cart_total_price")) {
      @Nullable String cartTotalPrice;
      cartTotalPrice = bundle.getString("cart_total_price");
      __result.arguments.put("cart_total_price", cartTotalPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"cart_total_price\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AllInstallmentOptionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AllInstallmentOptionsFragmentArgs __result = new AllInstallmentOptionsFragmentArgs();
    if (savedStateHandle.contains("all_installments")) {
      BankInstallment[] allInstallments;
      // The value is taken from the handle as it is, with no element copy as in fromBundle; the
      // same missing-key and null rules apply.
      allInstallments = savedStateHandle.get("all_installments");
      if (allInstallments == null) {
        throw new IllegalArgumentException("Argument \"all_installments\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("all_installments", allInstallments);
    } else {
      throw new IllegalArgumentException("Required argument \"all_installments\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cart_total_price")) {
      @Nullable String cartTotalPrice;
      cartTotalPrice = savedStateHandle.get("cart_total_price");
      __result.arguments.put("cart_total_price", cartTotalPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"cart_total_price\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BankInstallment[] getAllInstallments() {
    // Returns null when the key was never put, as on an instance from the no-argument constructor.
    return (BankInstallment[]) arguments.get("all_installments");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCartTotalPrice() {
    return (String) arguments.get("cart_total_price");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only present keys are written, so an empty map gives an empty Bundle, which fromBundle would
    // then reject as missing all_installments.
    if (arguments.containsKey("all_installments")) {
      BankInstallment[] allInstallments = (BankInstallment[]) arguments.get("all_installments");
      __result.putParcelableArray("all_installments", allInstallments);
    }
    if (arguments.containsKey("cart_total_price")) {
      @Nullable String cartTotalPrice = (String) arguments.get("cart_total_price");
      __result.putString("cart_total_price", cartTotalPrice);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same presence rule as toBundle: absent keys are left out of the new handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("all_installments")) {
      BankInstallment[] allInstallments = (BankInstallment[]) arguments.get("all_installments");
      __result.set("all_installments", allInstallments);
    }
    if (arguments.containsKey("cart_total_price")) {
      @Nullable String cartTotalPrice = (String) arguments.get("cart_total_price");
      __result.set("cart_total_price", cartTotalPrice);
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
    AllInstallmentOptionsFragmentArgs that = (AllInstallmentOptionsFragmentArgs) object;
    // Presence of each key is compared before its value, so an absent key and a key mapped to null
    // count as different.
    if (arguments.containsKey("all_installments") != that.arguments.containsKey("all_installments")) {
      return false;
    }
    if (getAllInstallments() != null ? !getAllInstallments().equals(that.getAllInstallments()) : that.getAllInstallments() != null) {
      return false;
    }
    if (arguments.containsKey("cart_total_price") != that.arguments.containsKey("cart_total_price")) {
      return false;
    }
    if (getCartTotalPrice() != null ? !getCartTotalPrice().equals(that.getCartTotalPrice()) : that.getCartTotalPrice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode gives 0 for a null array and otherwise combines the element hashes; with
    // both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + Arrays.hashCode(getAllInstallments());
    result = 31 * result + (getCartTotalPrice() != null ? getCartTotalPrice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllInstallmentOptionsFragmentArgs{"
        + "allInstallments=" + getAllInstallments()
        + ", cartTotalPrice=" + getCartTotalPrice()
        + "}";
  }

  /**
   * Mutable counterpart with its own map: the copying constructor starts from an existing
   * instance's entries, the two-argument one from fresh values.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AllInstallmentOptionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BankInstallment[] allInstallments, @Nullable String cartTotalPrice) {
      // Rejecting null here and in setAllInstallments means a Builder started from this
      // constructor never builds an instance without installments.
      if (allInstallments == null) {
        throw new IllegalArgumentException("Argument \"all_installments\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("all_installments", allInstallments);
      this.arguments.put("cart_total_price", cartTotalPrice);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AllInstallmentOptionsFragmentArgs build() {
      AllInstallmentOptionsFragmentArgs result = new AllInstallmentOptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAllInstallments(@NonNull BankInstallment[] allInstallments) {
      if (allInstallments == null) {
        throw new IllegalArgumentException("Argument \"all_installments\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("all_installments", allInstallments);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCartTotalPrice(@Nullable String cartTotalPrice) {
      // Null is stored as a value, so the key stays present and is still written by toBundle.
      this.arguments.put("cart_total_price", cartTotalPrice);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public BankInstallment[] getAllInstallments() {
      return (BankInstallment[]) arguments.get("all_installments");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getCartTotalPrice() {
      return (String) arguments.get("cart_total_price");
    }
  }
}
