/*
 * Builds the navigation actions that leave the campaign product list screen. Static factories
 * return NavDirections objects for the product detail, map and note destinations, and one more
 * forwards to ItemHomeDirections.globalToInfo. Each action keeps its arguments in its own HashMap,
 * which chained setters fill. The navigation library then reads getActionId and getArguments, and
 * getArguments turns the map into a Bundle with defaults for keys that were never set. equals
 * compares both the argument values and which keys were set, while hashCode uses only the values.
 */
package com.calrivik.android.ui.campaignproductlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class CampaignProductListFragmentDirections {
  @NonNull
  public static CampaignProductListToProductDetail campaignProductListToProductDetail() {
    return new CampaignProductListToProductDetail();
  }

  /**
   * Delegates to ItemHomeDirections, so the result is the shared global info action rather than a
   * type of this screen, and its four arguments are passed straight through unchanged.
   */
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String message,
      @Nullable String imageUrl, @Nullable String productId, int pageId) {
    return ItemHomeDirections.globalToInfo(message, imageUrl, productId, pageId);
  }

  @NonNull
  public static CampaignProductListToMap campaignProductListToMap() {
    return new CampaignProductListToMap();
  }

  /**
   * page_name is a constructor argument here, unlike the other optional values, so the returned
   * action holds that key from the start even when pageName is null.
   */
  @NonNull
  public static CampaignProductListToNote campaignProductListToNote(@Nullable String pageName) {
    return new CampaignProductListToNote(pageName);
  }

  /**
   * Starts with an empty map, so both product_id and recommender_code are optional until a setter
   * runs.
   */
  public static class CampaignProductListToProductDetail implements NavDirections {
    /**
     * Keys are the Bundle keys the destination reads. Whether a key is present, not only its
     * value, decides what getArguments writes and whether two actions are equal.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public CampaignProductListToProductDetail setProductId(@NonNull String productId) {
      // The null check keeps product_id matching its non-null declaration, so a null value is
      // rejected when it is set rather than appearing later in the Bundle.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    public CampaignProductListToProductDetail setRecommenderCode(
        @Nullable String recommenderCode) {
      // Null is accepted and stored, and the stored null still counts as a set key, so
      // getArguments then writes null rather than the empty-string default.
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is checked for presence before use. For example, an action with only
      // setProductId("42") produces product_id="42" and recommender_code="" in the Bundle.
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        // An unset product_id becomes the empty string, so the destination always receives a
        // String under this key.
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
      return R.id.campaign_product_list_to_product_detail;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProductId() {
      // Reads the map directly with no default, so before setProductId runs this returns null,
      // while getArguments would supply "".
      return (String) arguments.get("product_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      CampaignProductListToProductDetail that = (CampaignProductListToProductDetail) object;
      // Presence is compared before the value. Because the setter rejects null, an unset
      // product_id is the only way the getter returns null.
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      // This presence check separates an action whose recommender_code was set to null from one
      // that never set it, because both getters return null and the value check below cannot tell
      // them apart.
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
      // The hash combines values in the same order equals checks them, using 0 for a null value.
      // Key presence is left out, so actions that are unequal only by presence share a hash, and
      // equal actions still always hash alike.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecommenderCode() != null ? getRecommenderCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CampaignProductListToProductDetail(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recommenderCode=" + getRecommenderCode()
          + "}";
    }
  }

  /**
   * All three flags are optional, and any flag not set goes into the Bundle as false.
   */
  public static class CampaignProductListToMap implements NavDirections {
    public final HashMap arguments = new HashMap();

    @NonNull
    public CampaignProductListToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
      // The boolean is autoboxed into the raw map, which is why getArguments unboxes it with a
      // cast.
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    public CampaignProductListToMap setFromOnline(boolean fromOnline) {
      this.arguments.put("fromOnline", fromOnline);
      return this;
    }

    @NonNull
    public CampaignProductListToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
      this.arguments.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For example, calling only setFromOnline(true) yields fromDeliveryInfo=false,
      // fromOnline=true and isNewAddressCreated=false.
      if (arguments.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) arguments.get("fromDeliveryInfo");
        __result.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __result.putBoolean("fromDeliveryInfo", false);
      }
      if (arguments.containsKey("fromOnline")) {
        boolean fromOnline = (boolean) arguments.get("fromOnline");
        __result.putBoolean("fromOnline", fromOnline);
      } else {
        __result.putBoolean("fromOnline", false);
      }
      if (arguments.containsKey("isNewAddressCreated")) {
        boolean isNewAddressCreated = (boolean) arguments.get("isNewAddressCreated");
        __result.putBoolean("isNewAddressCreated", isNewAddressCreated);
      } else {
        __result.putBoolean("isNewAddressCreated", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.campaign_product_list_to_map;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      // The map holds this flag only after setFromDeliveryInfo has run. An unset flag reads as
      // false here, the same default as getArguments.
      return Boolean.TRUE.equals(arguments.get("fromDeliveryInfo"));
    }

    @SuppressWarnings("unchecked")
    public boolean getFromOnline() {
      return Boolean.TRUE.equals(arguments.get("fromOnline"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewAddressCreated() {
      return Boolean.TRUE.equals(arguments.get("isNewAddressCreated"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CampaignProductListToMap that = (CampaignProductListToMap) object;
      // A flag set explicitly to false and a flag never set read the same through the getters, but
      // this presence check makes the two actions unequal.
      if (arguments.containsKey("fromDeliveryInfo") != that.arguments.containsKey("fromDeliveryInfo")) {
        return false;
      }
      if (getFromDeliveryInfo() != that.getFromDeliveryInfo()) {
        return false;
      }
      if (arguments.containsKey("fromOnline") != that.arguments.containsKey("fromOnline")) {
        return false;
      }
      if (getFromOnline() != that.getFromOnline()) {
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
      // Each flag adds 1 or 0 at its step. With all flags false the steps give 31, 961, 29791, and
      // the final result is 923521 plus the action id, with int overflow wrapping if the sum is
      // too large.
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CampaignProductListToMap(actionId=" + getActionId() + "){"
          + "fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + ", isNewAddressCreated=" + getIsNewAddressCreated()
          + "}";
    }
  }

  /**
   * The constructor stores page_name, so that key is present from construction. The other three
   * arguments stay optional.
   */
  public static class CampaignProductListToNote implements NavDirections {
    public final HashMap arguments = new HashMap();

    public CampaignProductListToNote(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
    }

    @NonNull
    public CampaignProductListToNote setProductId(@NonNull String productId) {
      if (productId == null) {
        // A null product_id is rejected when it is set, so any value that reaches the Bundle under
        // this key is a real String.
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    /**
     * This overwrites the page name given to the constructor, and a null value is allowed.
     */
    @NonNull
    public CampaignProductListToNote setPageName(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
      return this;
    }

    @NonNull
    public CampaignProductListToNote setOrderDetailProductNote(
        @NonNull String orderDetailProductNote) {
      // This uses the same null rule as product_id, so order_detail_product_note is either absent
      // or a non-null String.
      if (orderDetailProductNote == null) {
        throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_detail_product_note", orderDetailProductNote);
      return this;
    }

    @NonNull
    public CampaignProductListToNote setIsPageDesc(boolean isPageDesc) {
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
        __result.putString("product_id", "");
      }
      // There is no else branch because the constructor always puts page_name. If the stored value
      // is null, the Bundle receives null instead of an empty-string default.
      if (arguments.containsKey("page_name")) {
        String pageName = (String) arguments.get("page_name");
        __result.putString("page_name", pageName);
      }
      if (arguments.containsKey("order_detail_product_note")) {
        String orderDetailProductNote = (String) arguments.get("order_detail_product_note");
        __result.putString("order_detail_product_note", orderDetailProductNote);
      } else {
        // An unset note becomes the empty string, just as an unset product_id does.
        __result.putString("order_detail_product_note", "");
      }
      // isPageDesc defaults to false in the Bundle when setIsPageDesc was never called.
      if (arguments.containsKey("isPageDesc")) {
        boolean isPageDesc = (boolean) arguments.get("isPageDesc");
        __result.putBoolean("isPageDesc", isPageDesc);
      } else {
        __result.putBoolean("isPageDesc", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.campaign_product_list_to_note;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProductId() {
      return (String) arguments.get("product_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderDetailProductNote() {
      return (String) arguments.get("order_detail_product_note");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
      return (boolean) arguments.get("isPageDesc");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CampaignProductListToNote that = (CampaignProductListToNote) object;
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      // page_name presence normally matches between two actions because both constructors store
      // it, so the value comparison below does the real work.
      if (arguments.containsKey("page_name") != that.arguments.containsKey("page_name")) {
        return false;
      }
      if (getPageName() != null ? !getPageName().equals(that.getPageName()) : that.getPageName() != null) {
        return false;
      }
      if (arguments.containsKey("order_detail_product_note") != that.arguments.containsKey("order_detail_product_note")) {
        return false;
      }
      if (getOrderDetailProductNote() != null ? !getOrderDetailProductNote().equals(that.getOrderDetailProductNote()) : that.getOrderDetailProductNote() != null) {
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
      // The hash folds in the three string values (0 for null), then the flag as 1 or 0, then the
      // action id, in the same order that equals compares them.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      result = 31 * result + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0);
      result = 31 * result + (getIsPageDesc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CampaignProductListToNote(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", pageName=" + getPageName()
          + ", orderDetailProductNote=" + getOrderDetailProductNote()
          + ", isPageDesc=" + getIsPageDesc()
          + "}";
    }
  }
}
