/*
 * Builds the navigation actions that leave the stock store screen. stockStoreToProductDetail
 * returns a mutable action whose setters fill an argument map, and getArguments turns that map
 * into the Bundle passed on by navigation. globalToInfo forwards to ItemHomeDirections unchanged.
 * The action's equality, hash and string forms all come from its two arguments and the action id.
 */
package com.calrivik.android.ui.stockstore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class StockStoreFragmentDirections {
  @NonNull
  public static StockStoreToProductDetail stockStoreToProductDetail() {
    return new StockStoreToProductDetail();
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String id, @Nullable String title,
      @Nullable String key, int count) {
    return ItemHomeDirections.globalToInfo(id, title, key, count);
  }

  public static class StockStoreToProductDetail implements NavDirections {
    /**
     * A raw map keyed by argument name. A key is present only after its setter has run, a
     * difference that both getArguments and equals check.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public StockStoreToProductDetail setProductId(@NonNull String productId) {
      // Null is rejected at run time as well as by the annotation.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StockStoreToProductDetail setRecommenderCode(@Nullable String recommenderCode) {
      // Null is stored as a value, so the key counts as set even when recommenderCode is null.
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset argument is written as an empty string, while a recommender code explicitly set
      // to null is written as null.
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        __result.putString("product_id", "");
      }
      if (arguments.containsKey("recommender_code")) {
        String recommenderCode = (String) arguments.get("recommender_code");
        __result.putString("recommender_code", recommenderCode);
      } else {
        __result.putString("recommender_code", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.stock_store_to_product_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Returns null when setProductId has not been called.
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecommenderCode() {
      return (String) arguments.get("recommender_code");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StockStoreToProductDetail that = (StockStoreToProductDetail) object;
      // An action with a key unset and one with that key set to null differ here, even though
      // their getters both return null.
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (arguments.containsKey("recommender_code") != that.arguments.containsKey("recommender_code")) {
        return false;
      }
      if (getRecommenderCode() != null ? !getRecommenderCode().equals(that.getRecommenderCode()) : that.getRecommenderCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the two argument values and the action id with a multiplier of 31. Unset and null
      // arguments both contribute 0, which stays consistent with equals because equal actions have
      // equal values.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecommenderCode() != null ? getRecommenderCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StockStoreToProductDetail(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recommenderCode=" + getRecommenderCode()
          + "}";
    }
  }
}
