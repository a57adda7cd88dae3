/*
 * Navigation arguments for the product detail screen, read from a Bundle or a SavedStateHandle
 * into one string map and written back by toBundle. A present product_id must not be null, while
 * the other two keys accept null. An absent key is filled with an empty string, so a missing value
 * reads back as empty rather than null.
 */
package com.calrivik.android.ui.productdetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class ProductDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names; both factories put all three keys, so every getter finds
   * an entry.
   */
  private final HashMap arguments = new HashMap();

  private ProductDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    bundle.setClassLoader(ProductDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product_id")) {
      String productId = bundle.getString("product_id");
      if (productId == null) {
        // A present key with a null value throws here, while an absent key gets the default below.
        // For example, a bundle mapping product_id to null throws, and an empty bundle gives an
        // empty id.
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_id", productId);
    } else {
      __result.arguments.put("product_id", "");
    }
    if (bundle.containsKey("recommender_code")) {
      // There is no null check here: a present null recommender_code stays null, so its getter is
      // nullable.
      __result.arguments.put("recommender_code", bundle.getString("recommender_code"));
    } else {
      __result.arguments.put("recommender_code", "");
    }
    if (bundle.containsKey("search_value")) {
      __result.arguments.put("search_value", bundle.getString("search_value"));
    } else {
      __result.arguments.put("search_value", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ProductDetailFragmentArgs __result = new ProductDetailFragmentArgs();
    // Same rules and defaults as fromBundle, so both sources give equal args for equal contents.
    if (savedStateHandle.contains("product_id")) {
      String productId = savedStateHandle.get("product_id");
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_id", productId);
    } else {
      __result.arguments.put("product_id", "");
    }
    if (savedStateHandle.contains("recommender_code")) {
      __result.arguments.put("recommender_code", savedStateHandle.get("recommender_code"));
    } else {
      __result.arguments.put("recommender_code", "");
    }
    if (savedStateHandle.contains("search_value")) {
      __result.arguments.put("search_value", savedStateHandle.get("search_value"));
    } else {
      __result.arguments.put("search_value", "");
    }
    return __result;
  }

  @NonNull
  public String getProductId() {
    return (String) arguments.get("product_id");
  }

  @Nullable
  public String getRecommenderCode() {
    return (String) arguments.get("recommender_code");
  }

  @Nullable
  public String getSearchValue() {
    return (String) arguments.get("search_value");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // All three keys are written, nulls included, so a round trip through fromBundle keeps a null
    // recommender_code or search_value as null.
    __result.putString("product_id", getProductId());
    __result.putString("recommender_code", getRecommenderCode());
    __result.putString("search_value", getSearchValue());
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
    // Compares the whole map, so args that differ only in a null versus an empty search_value are
    // unequal.
    return arguments.equals(((ProductDetailFragmentArgs) object).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "ProductDetailFragmentArgs{productId=" + getProductId() + ", recommenderCode="
        + getRecommenderCode() + ", searchValue=" + getSearchValue() + "}";
  }
}
