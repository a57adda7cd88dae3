/*
 * Builds the navigation actions that leave the collections screen. Two of these actions carry no
 * arguments and use ActionOnlyNavDirections with just an action id. The product detail and note
 * actions keep their arguments in a HashMap, filled by the constructor or by chained setters.
 * getArguments copies that map into a Bundle when navigation runs.
 */
package com.calrivik.android.ui.collections;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.calrivik.android.R;
import java.util.HashMap;

/**
 * The constructor is private, so only the static factories are meant to be used.
 */
public class CollectionsFragmentDirections {
  private CollectionsFragmentDirections() {
  }

  @NonNull
  public static CollectionsToProductDetail collectionsToProductDetail() {
    return new CollectionsToProductDetail();
  }

  @NonNull
  public static NavDirections collectionsToMap() {
    // No arguments are attached, and the action id alone picks the destination.
    return new ActionOnlyNavDirections(R.id.collections_to_map);
  }

  @NonNull
  public static NavDirections collectionToKapidaFaq() {
    return new ActionOnlyNavDirections(R.id.collection_to_kapida_faq);
  }

  @NonNull
  public static CollectionsToNote collectionsToNote(@Nullable String pageName) {
    return new CollectionsToNote(pageName);
  }

  /**
   * Starts with no arguments, and callers chain setProductId and setRecommenderCode on the
   * returned object.
   */
  public static class CollectionsToProductDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CollectionsToProductDetail() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CollectionsToProductDetail setProductId(@NonNull String productId) {
      // A null product id is rejected at once with IllegalArgumentException, so it never reaches
      // the bundle.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CollectionsToProductDetail setRecommenderCode(@Nullable String recommenderCode) {
      // Unlike the product id, a null recommender code is accepted and stored.
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // If setProductId was never called, a fixed default string is written instead, so the bundle
      // always carries both keys.
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      } else {
        bundle.putString("product_id", "");
      }
      if (arguments.containsKey("recommender_code")) {
        // A recommender code set to null stays null in the bundle. The default applies only when
        // the setter was never called.
        bundle.putString("recommender_code", (String) arguments.get("recommender_code"));
      } else {
        bundle.putString("recommender_code", "");
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.collections_to_product_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // This returns null until setProductId is called, even though getArguments would write the
      // default.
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
      CollectionsToProductDetail that = (CollectionsToProductDetail) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Before any setter is called the map is empty and hashes to 0, so the result is just the
      // action id.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "CollectionsToProductDetail(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  public static class CollectionsToNote implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CollectionsToNote(@Nullable String pageName) {
      // page_name is always stored, even as null, so its key is always written to the bundle.
      this.arguments.put("page_name", pageName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CollectionsToNote setProductId(@Nullable String productId) {
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CollectionsToNote setIsPageDesc(boolean isPageDesc) {
      // The boolean is boxed into the map, and getArguments and getIsPageDesc unbox it.
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("page_name")) {
        bundle.putString("page_name", (String) arguments.get("page_name"));
      }
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      }
      // isPageDesc is written only after setIsPageDesc, so a bundle from an action without that
      // call has no such key.
      if (arguments.containsKey("isPageDesc")) {
        bundle.putBoolean("isPageDesc", (boolean) arguments.get("isPageDesc"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.collections_to_note;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductId() {
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
      // setIsPageDesc must be called first. Otherwise the map holds no value for this key and
      // unboxing it throws NullPointerException.
      return (Boolean) arguments.get("isPageDesc");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      CollectionsToNote that = (CollectionsToNote) object;
      // The order of setter calls does not affect equality, but a key set to null differs from a
      // key never set. An action with setProductId(null) does not equal one without that call.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "CollectionsToNote(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }
}
