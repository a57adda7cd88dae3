/*
 * Builds the navigation actions that leave the product detail screen, each pairing a fixed action
 * id with a Bundle of arguments. Static factory methods create the action objects, and callers
 * chain setters that store values in each object's public arguments map. When navigating, the
 * Navigation library reads getActionId and getArguments from the returned NavDirections.
 * getArguments fills a default for most keys that no setter touched, so the destination receives
 * those keys either way. The info action is forwarded to ItemHomeDirections so this screen and the
 * home graph share one definition.
 */
package com.calrivik.android.ui.productdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; each call returns a new action object, so chained setters on one
 * result never affect another.
 */
public class ProductDetailFragmentDirections {
  @NonNull
  public static ProductDetailToFullScreenImage productDetailToFullScreenImage(
      @NonNull String[] images) {
    // Only images is required up front; selectedPos stays out of the map until setSelectedPos is
    // called.
    return new ProductDetailToFullScreenImage(images);
  }

  @NonNull
  public static NavDirections productDetailToStockStore() {
    // The stock store action carries no arguments, so the plain ActionOnlyNavDirections with just
    // the id is enough.
    return new ActionOnlyNavDirections(R.id.product_detail_to_stock_store);
  }

  @NonNull
  public static ProductDetailToNote productDetailToNote(@Nullable String pageName) {
    // pageName is stored even when null, so the page_name key is present from construction on.
    return new ProductDetailToNote(pageName);
  }

  @NonNull
  public static ProductDetailToMap productDetailToMap() {
    // Starts with an empty map; getArguments sends false for each of the three flags until a
    // setter stores a value.
    return new ProductDetailToMap();
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String htmlString,
      @Nullable String endPoint, int screenType) {
    // Same call and argument order as ItemHomeDirections.globalToInfo, so a change there changes
    // this action too.
    return ItemHomeDirections.globalToInfo(title, htmlString, endPoint, screenType);
  }

  public static class ProductDetailToFullScreenImage implements NavDirections {
    /**
     * Keyed by the exact Bundle key strings; whether a key is present, not only its value, is what
     * getArguments and equals check.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ProductDetailToFullScreenImage(@NonNull String[] images) {
      // @NonNull is only an annotation, so this run-time check is what keeps a null array out of
      // the map and out of the Bundle.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToFullScreenImage setImages(@NonNull String[] images) {
      // Same check as the constructor, so replacing the array cannot bring in a null either.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToFullScreenImage setSelectedPos(int selectedPos) {
      // Stored boxed as an Integer; getArguments and getSelectedPos unbox it back to int.
      this.arguments.put("selectedPos", selectedPos);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after an earlier getArguments
      // show up in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("images")) {
        String[] images = (String[]) arguments.get("images");
        __result.putStringArray("images", images);
      }
      if (arguments.containsKey("selectedPos")) {
        int selectedPos = (int) arguments.get("selectedPos");
        __result.putInt("selectedPos", selectedPos);
      } else {
        // An unset position becomes 0, so the full-screen viewer opens on the first entry of
        // images.
        __result.putInt("selectedPos", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.product_detail_to_full_screen_image;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getImages() {
      return (String[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedPos() {
      return (int) arguments.get("selectedPos");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProductDetailToFullScreenImage that = (ProductDetailToFullScreenImage) object;
      // Presence is compared before value, so an action where selectedPos was set to 0 is unequal
      // to one where it was never set, though both give the same Bundle.
      if (arguments.containsKey("selectedPos") != that.arguments.containsKey("selectedPos")) {
        return false;
      }
      if (getSelectedPos() != that.getSelectedPos()) {
        return false;
      }
      if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
        return false;
      }
      // String[] does not override equals, so this compares array references: two actions holding
      // different arrays with the same contents are unequal.
      if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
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
      // Folds each field in with the usual multiplier 31: with selectedPos 2, result becomes 31 ×
      // 1 + 2 = 33 before the images hash is added.
      result = 31 * result + getSelectedPos();
      // Arrays.hashCode hashes the array contents and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getImages());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating a String[] prints its type and identity hash, not the image strings.
      return "ProductDetailToFullScreenImage(actionId=" + getActionId() + "){"
          + "selectedPos=" + getSelectedPos()
          + ", images=" + getImages()
          + "}";
    }
  }

  public static class ProductDetailToNote implements NavDirections {
    /**
     * Same keyed-map scheme as the full-screen action; keys use the Bundle names, some in snake
     * case and one in camel case.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ProductDetailToNote(@Nullable String pageName) {
      // Writing the key here means page_name is in the map from the start, even with a null value.
      this.arguments.put("page_name", pageName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToNote setProductId(@NonNull String productId) {
      // Checked at run time for the same reason as images; an unset product_id is sent as an empty
      // string rather than null.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToNote setPageName(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToNote setOrderDetailProductNote(@NonNull String orderDetailProductNote) {
      // Rejects null so the note value in the Bundle is either the caller's string or the
      // empty-string default.
      if (orderDetailProductNote == null) {
        throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_detail_product_note", orderDetailProductNote);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToNote setIsPageDesc(boolean isPageDesc) {
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // product_id and order_detail_product_note default to an empty string and isPageDesc to
      // false; page_name has no default branch because the constructor already stored it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        __result.putString("product_id", "");
      }
      // Taken whenever the constructor or setPageName stored the key, and a null value is put into
      // the Bundle as null.
      if (arguments.containsKey("page_name")) {
        String pageName = (String) arguments.get("page_name");
        __result.putString("page_name", pageName);
      }
      if (arguments.containsKey("order_detail_product_note")) {
        String orderDetailProductNote = (String) arguments.get("order_detail_product_note");
        __result.putString("order_detail_product_note", orderDetailProductNote);
      } else {
        // An empty string, not null, so the note screen can read this key without a null case.
        __result.putString("order_detail_product_note", "");
      }
      if (arguments.containsKey("isPageDesc")) {
        boolean isPageDesc = (boolean) arguments.get("isPageDesc");
        __result.putBoolean("isPageDesc", isPageDesc);
      } else {
        // An action that never called setIsPageDesc sends false.
        __result.putBoolean("isPageDesc", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.product_detail_to_note;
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
    @NonNull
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
      ProductDetailToNote that = (ProductDetailToNote) object;
      if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
        return false;
      }
      // A null-safe comparison: two null product ids count as equal, and a null never equals a
      // non-null value.
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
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
      // A null string adds 0, the same as the null check in equals.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      result = 31 * result + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0);
      // true adds 1 and false adds 0 before the next multiply by 31.
      result = 31 * result + (getIsPageDesc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ProductDetailToNote(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", pageName=" + getPageName()
          + ", orderDetailProductNote=" + getOrderDetailProductNote()
          + ", isPageDesc=" + getIsPageDesc()
          + "}";
    }
  }

  public static class ProductDetailToMap implements NavDirections {
    /**
     * Holds only the three boolean flags; none is required, so the action has no constructor
     * arguments.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToMap setFromOnline(boolean fromOnline) {
      this.arguments.put("fromOnline", fromOnline);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductDetailToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
      this.arguments.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each flag is written as false when unset, so the map screen always receives all three
      // keys.
      Bundle __result = new Bundle();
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
      return R.id.product_detail_to_map;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      // Boolean.TRUE.equals gives false for an absent key, which matches the default getArguments
      // sends and avoids unboxing a null.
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
      ProductDetailToMap that = (ProductDetailToMap) object;
      // A flag set to false is unequal to a flag never set, though both read as false and give the
      // same Bundle.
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
      // Example with flags true, false, true: 31 + 1 = 32, then 32 × 31 + 0 = 992, then 992 × 31 +
      // 1 = 30753, and the last line gives 953343 plus the action id.
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getFromOnline() ? 1 : 0);
      result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ProductDetailToMap(actionId=" + getActionId() + "){"
          + "fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", fromOnline=" + getFromOnline()
          + ", isNewAddressCreated=" + getIsNewAddressCreated()
          + "}";
    }
  }
}
