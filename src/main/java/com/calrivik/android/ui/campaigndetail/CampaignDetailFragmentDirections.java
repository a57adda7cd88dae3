/*
 * Builds the navigation directions out of the campaign detail screen: one factory per action, each
 * returning either an argument-free direction or a class that keeps its arguments in a HashMap.
 * getArguments turns the map into the Bundle the destination reads, applying that action's
 * defaults, while equals and hashCode compare the map and the action id, so two directions with
 * the same values are equal. Required arguments come through the factory, optional ones through
 * chained setters.
 */
package com.calrivik.android.ui.campaigndetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.calrivik.android.R;
import java.util.HashMap;

public class CampaignDetailFragmentDirections {
  /**
   * Not instantiable; only the static factories are used.
   */
  private CampaignDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections campaignDetailToMapFragment() {
    // Carries no arguments, only the action id.
    return new ActionOnlyNavDirections(R.id.campaign_detail_to_map_fragment);
  }

  @NonNull
  public static CampaignDetailToCampaingProductList campaignDetailToCampaingProductList(@Nullable String query, @Nullable String field, @Nullable String title) {
    return new CampaignDetailToCampaingProductList(query, field, title);
  }

  @NonNull
  public static CampaignDetailFragmentToProductDetailFragment campaignDetailFragmentToProductDetailFragment() {
    // Arguments are added afterwards with the chained setters.
    return new CampaignDetailFragmentToProductDetailFragment();
  }

  @NonNull
  public static CampaignDetailToNote campaignDetailToNote(@Nullable String pageName) {
    return new CampaignDetailToNote(pageName);
  }

  public static class CampaignDetailToCampaingProductList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CampaignDetailToCampaingProductList(@Nullable String query, @Nullable String field, @Nullable String title) {
      // All three keys are stored even when null, so getArguments puts them in the bundle as null
      // strings.
      this.arguments.put("query", query);
      this.arguments.put("field", field);
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("query")) {
        bundle.putString("query", (String) arguments.get("query"));
      }
      if (arguments.containsKey("field")) {
        bundle.putString("field", (String) arguments.get("field"));
      }
      if (arguments.containsKey("title")) {
        bundle.putString("title", (String) arguments.get("title"));
      }
      // click_banner has no setter and is always false for this action.
      bundle.putBoolean("click_banner", false);
      return bundle;
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class and is part of equality.
      return R.id.campaign_detail_to_campaing_product_list;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getField() {
      return (String) arguments.get("field");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // getClass rather than instanceof, so only the same direction class can be equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      CampaignDetailToCampaingProductList that = (CampaignDetailToCampaingProductList) object;
      // Compares the argument map and action id, not identity; hashCode below mixes the same two
      // values.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      // Lists the map's keys and values, nulls included.
      return "CampaignDetailToCampaingProductList(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  public static class CampaignDetailFragmentToProductDetailFragment implements NavDirections {
    /**
     * Starts empty; the constructor stores nothing, so keys exist only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CampaignDetailFragmentToProductDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CampaignDetailFragmentToProductDetailFragment setProductId(@NonNull String productId) {
      // The annotation alone does not stop Java callers, so a null is rejected at run time with
      // IllegalArgumentException.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CampaignDetailFragmentToProductDetailFragment setRecommenderCode(@Nullable String recommenderCode) {
      // A null put here is kept: the bundle then carries null, while never calling the setter
      // gives an empty string.
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Missing keys get an empty string, so the destination always receives both keys.
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      } else {
        bundle.putString("product_id", "");
      }
      if (arguments.containsKey("recommender_code")) {
        bundle.putString("recommender_code", (String) arguments.get("recommender_code"));
      } else {
        bundle.putString("recommender_code", "");
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.campaign_detail_fragment_to_product_detail_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Reads the map only: before setProductId it returns null, although getArguments would send
      // an empty string.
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
      CampaignDetailFragmentToProductDetailFragment that = (CampaignDetailFragmentToProductDetailFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "CampaignDetailFragmentToProductDetailFragment(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  public static class CampaignDetailToNote implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CampaignDetailToNote(@Nullable String pageName) {
      // page_name is always stored, even as null; product_id and isPageDesc only when their
      // setters are called.
      this.arguments.put("page_name", pageName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CampaignDetailToNote setProductId(@Nullable String productId) {
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CampaignDetailToNote setIsPageDesc(boolean isPageDesc) {
      // Stored boxed in the map and unboxed again by getArguments and getIsPageDesc.
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Keys never set are left out of the bundle rather than filled in, unlike the product detail
      // action.
      if (arguments.containsKey("page_name")) {
        bundle.putString("page_name", (String) arguments.get("page_name"));
      }
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      }
      if (arguments.containsKey("isPageDesc")) {
        // isPageDesc is written with putBoolean, the other values as strings.
        bundle.putBoolean("isPageDesc", (boolean) arguments.get("isPageDesc"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.campaign_detail_to_note;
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
      // Call only after setIsPageDesc: unboxing a missing value throws NullPointerException.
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
      CampaignDetailToNote that = (CampaignDetailToNote) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes: 31 times the map hash plus the action id.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "CampaignDetailToNote(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }
}
