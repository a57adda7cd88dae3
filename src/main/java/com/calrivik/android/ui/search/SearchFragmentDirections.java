/*
 * Factory methods for the navigation actions that leave the search screen, each returning
 * NavDirections that carry an action id and an argument Bundle. The info action is delegated to
 * ItemSearchDirections and the barcode action carries no arguments. The product detail, note and
 * map actions are small classes that keep arguments in a map filled by chained setters and turn
 * them into a Bundle in getArguments, with defaults for keys never set. Their equals and hashCode
 * use key presence, values and the action id, so equal values alone do not make two directions
 * equal.
 */
package com.calrivik.android.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemSearchDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class SearchFragmentDirections {
  @NonNull
  public static ItemSearchDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String description, @Nullable String url, int infoType) {
    // Delegates unchanged, so the returned type, its action id and its arguments all come from
    // ItemSearchDirections.
    return ItemSearchDirections.globalToInfo(title,description,url,infoType);
  }

  @NonNull
  public static NavDirections searchToBarcode() {
    // ActionOnlyNavDirections carries just this action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.search_to_barcode);
  }

  @NonNull
  public static SearchToProductDetail searchToProductDetail() {
    // Starts with an empty map; callers add product_id, recommender_code and search_value through
    // the setters, otherwise getArguments sends empty strings.
    return new SearchToProductDetail();
  }

  @NonNull
  public static SearchToNote searchToNote(@Nullable String pageName) {
    // pageName may be null and is stored as given, while product_id and isPageDesc stay unset.
    return new SearchToNote(pageName);
  }

  @NonNull
  public static SearchToMap searchToMap() {
    return new SearchToMap();
  }

  /**
   * Product detail action with three optional string arguments, each setter storing into the map
   * and returning this for chaining.
   */
  public static class SearchToProductDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      SearchToProductDetail that = (SearchToProductDetail) object;
      // Each key is checked twice, first for presence in both maps and then for its value, so a
      // recommender_code set to null is not equal to one never set, even though both read as null.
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
      if (arguments.containsKey("search_value") != that.arguments.containsKey("search_value")) {
        return false;
      }
      if (getSearchValue() != null ? !getSearchValue().equals(that.getSearchValue()) : that.getSearchValue() != null) {
        return false;
      }
      // Both sides share the class by now, so this compares the same fixed resource id and mirrors
      // its use in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With nothing set each getter returns null and adds 0, giving 31, then 961, then 29791, and
      // finally 31 * 29791 + action id = 923521 + action id.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecommenderCode() != null ? getRecommenderCode().hashCode() : 0);
      result = 31 * result + (getSearchValue() != null ? getSearchValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToProductDetail setProductId(@NonNull String productId) {
      // The annotation is not checked at runtime, so null is rejected here with an
      // IllegalArgumentException.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToProductDetail setRecommenderCode(@Nullable String recommenderCode) {
      // No null check: recommender_code is nullable, and a stored null is passed on to the Bundle
      // as null.
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToProductDetail setSearchValue(@NonNull String searchValue) {
      if (searchValue == null) {
        // Same explicit null rejection as setProductId, since search_value is non-null.
        throw new IllegalArgumentException("Argument \"search_value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("search_value", searchValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is always written; unset keys become empty strings, so the destination sees ""
      // rather than a missing key.
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        __result.putString("product_id", "");
      }
      if (arguments.containsKey("recommender_code")) {
        String recommenderCode = (String) arguments.get("recommender_code");
        // Writes null when setRecommenderCode(null) was called; only a key that was never set gets
        // the empty string.
        __result.putString("recommender_code", recommenderCode);
      } else {
        __result.putString("recommender_code", "");
      }
      if (arguments.containsKey("search_value")) {
        String searchValue = (String) arguments.get("search_value");
        __result.putString("search_value", searchValue);
      } else {
        __result.putString("search_value", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Returns null when product_id was never set; the empty-string default exists only in
      // getArguments.
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecommenderCode() {
      return (String) arguments.get("recommender_code");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchValue() {
      return (String) arguments.get("search_value");
    }

    @Override
    public String toString() {
      return "SearchToProductDetail(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recommenderCode=" + getRecommenderCode()
          + ", searchValue=" + getSearchValue()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id from the navigation resources; equals, hashCode and toString all include
      // it.
      return R.id.search_to_product_detail;
    }
  }

  /**
   * Note action; the constructor stores page_name, while product_id and isPageDesc stay unset
   * until their setters run.
   */
  public static class SearchToNote implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public SearchToNote(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      SearchToNote that = (SearchToNote) object;
      // Same presence-then-value pattern as SearchToProductDetail, applied to product_id,
      // page_name and isPageDesc in turn.
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (arguments.containsKey("page_name") != that.arguments.containsKey("page_name")) {
        return false;
      }
      if (getPageName() != null ? !getPageName().equals(that.getPageName()) : that.getPageName() != null) {
        return false;
      }
      if (arguments.containsKey("isPageDesc") != that.arguments.containsKey("isPageDesc")) {
        return false;
      }
      if (getIsPageDesc() != that.getIsPageDesc()) {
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
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      // The flag adds 1 or 0; for example, with product_id and page_name null and isPageDesc true,
      // the steps give 31, 961, 29792 and then 31 * 29792 + action id.
      result = 31 * result + (getIsPageDesc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToNote setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToNote setPageName(@Nullable String pageName) {
      // Unlike setProductId, a null page name is accepted and stored as null.
      this.arguments.put("page_name", pageName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToNote setIsPageDesc(boolean isPageDesc) {
      // Stored as a boxed Boolean in the raw map; getArguments and getIsPageDesc cast it back to
      // boolean.
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        // An unset product_id is sent as an empty string, matching SearchToProductDetail.
        __result.putString("product_id", "");
      }
      // The constructor always stores page_name, so it is written here, possibly as null; this key
      // has no empty-string default.
      if (arguments.containsKey("page_name")) {
        String pageName = (String) arguments.get("page_name");
        __result.putString("page_name", pageName);
      }
      if (arguments.containsKey("isPageDesc")) {
        boolean isPageDesc = (boolean) arguments.get("isPageDesc");
        __result.putBoolean("isPageDesc", isPageDesc);
      } else {
        // An unset isPageDesc is sent as false.
        __result.putBoolean("isPageDesc", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
      return (boolean) arguments.get("isPageDesc");
    }

    @Override
    public String toString() {
      return "SearchToNote(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", pageName=" + getPageName()
          + ", isPageDesc=" + getIsPageDesc()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.search_to_note;
    }
  }

  /**
   * Map action with two optional boolean flags; both are sent as false unless set.
   */
  public static class SearchToMap implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      SearchToMap that = (SearchToMap) object;
      // Presence is compared before value, so a flag explicitly set to false is not equal to one
      // never set, though both read as false and produce the same Bundle.
      if (arguments.containsKey("fromDeliveryInfo") != that.arguments.containsKey("fromDeliveryInfo")) {
        return false;
      }
      if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
        return false;
      }
      if (arguments.containsKey("isNewAddressCreated") != that.arguments.containsKey("isNewAddressCreated")) {
        return false;
      }
      if (getIsNewAddressCreated() != that.getIsNewAddressCreated()) {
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
      // An unset or false flag adds 0; with neither flag true the steps give 31, then 961, then 31
      // * 961 + action id = 29791 + action id.
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
      // Stored boxed; calling it again overwrites the earlier value.
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SearchToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
      this.arguments.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) arguments.get("fromDeliveryInfo");
        // The stored Boolean is cast back; an absent flag takes the else branch and is sent as
        // false.
        __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __result.putBoolean("fromDeliveryInfo", false);
      }
      if (arguments.containsKey("isNewAddressCreated")) {
        boolean isNewAddressCreated = (boolean) arguments.get("isNewAddressCreated");
        __result.putBoolean("isNewAddressCreated", isNewAddressCreated);
      } else {
        __result.putBoolean("isNewAddressCreated", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      // A flag that was never set reads as false, the same default as getArguments.
      return Boolean.TRUE.equals(arguments.get("fromDeliveryInfo"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewAddressCreated() {
      // Same rule as getFromDeliveryInfo: an absent or false value reads as false.
      return Boolean.TRUE.equals(arguments.get("isNewAddressCreated"));
    }

    @Override
    public String toString() {
      return "SearchToMap(actionId=" + getActionId() + "){"
          + "fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", isNewAddressCreated=" + getIsNewAddressCreated()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed action id, included in equals, hashCode and toString.
      return R.id.search_to_map;
    }
  }
}
