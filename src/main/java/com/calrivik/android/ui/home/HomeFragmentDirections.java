/*
 * Builds the navigation actions that leave the home screen. Each action is a NavDirections that
 * pairs an action id from R.id with its arguments. A static factory method per action checks the
 * required values and returns a small class that stores them in a HashMap under fixed key names.
 * getArguments copies these values into a Bundle under the same keys, and typed getters read them
 * back from the map. Optional values are added afterwards through chained setters. equals and
 * hashCode use both the map and the action id.
 */
package com.calrivik.android.ui.home;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.Category;
import com.calrivik.android.data.remote.model.output.Order;
import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The constructor is private, so this class only holds the static factories and the nested
   * direction types.
   */
  private HomeFragmentDirections() {
  }

  /**
   * categoryId is required, and the constructor checks it. A null subCategoryId or tabList is
   * still stored, so the Bundle carries those keys with null values.
   */
  @NonNull
  public static HomeToProductList homeToProductList(@NonNull String categoryId, @Nullable String subCategoryId, @Nullable Category[] tabList) {
    return new HomeToProductList(categoryId, subCategoryId, tabList);
  }

  /**
   * All three slot values may be null. Each is put into the map anyway, so every key reaches the
   * Bundle even when its value is null.
   */
  @NonNull
  public static HomeToAvailableSlotPreview homeToAvailableSlotPreview(@Nullable String selectedDate, @Nullable String selectedHour, @Nullable String deliveryTime) {
    return new HomeToAvailableSlotPreview(selectedDate, selectedHour, deliveryTime);
  }

  /**
   * order must be non-null. Otherwise the constructor throws IllegalArgumentException before any
   * directions object exists.
   */
  @NonNull
  public static HomeToOrderTracking homeToOrderTracking(@NonNull Order order) {
    return new HomeToOrderTracking(order);
  }

  /**
   * Takes the same single order as homeToOrderTracking. Only the class and the action id differ,
   * and equals checks both.
   */
  @NonNull
  public static HomeToOrderRate homeToOrderRate(@NonNull Order order) {
    return new HomeToOrderRate(order);
  }

  /**
   * Only the id string travels to the destination, not an Order object.
   */
  @NonNull
  public static HomeToOrderDetail homeToOrderDetail(@NonNull String orderId) {
    return new HomeToOrderDetail(orderId);
  }

  /**
   * Only page_name is given here. product_id and isPageDesc are added through the chained setters
   * on the returned object.
   */
  @NonNull
  public static HomeFragmentToNote homeFragmentToNote(@Nullable String pageName) {
    return new HomeFragmentToNote(pageName);
  }

  /**
   * Nothing is set at construction. product_id and recommender_code come from setters, and
   * getArguments writes an empty string for either one that was never set.
   */
  @NonNull
  public static HomeToProductDetail homeToProductDetail() {
    return new HomeToProductDetail();
  }

  /**
   * This action carries no arguments, so an ActionOnlyNavDirections holding just the action id is
   * enough and no dedicated class is needed.
   */
  @NonNull
  public static NavDirections homeToSelectAddress() {
    return new ActionOnlyNavDirections(R.id.home_to_select_address);
  }

  /**
   * clickBanner is a primitive, so it is always stored and always reaches the Bundle. The three
   * strings may be null.
   */
  @NonNull
  public static HomeToCampaignProductList homeToCampaignProductList(@Nullable String query, @Nullable String field, @Nullable String title, boolean clickBanner) {
    return new HomeToCampaignProductList(query, field, title, clickBanner);
  }

  /**
   * Uses the same query, field and title strings as the campaign list action, without the banner
   * flag and under a different action id.
   */
  @NonNull
  public static HomeFragmentToCollectionsFragment homeFragmentToCollectionsFragment(@Nullable String query, @Nullable String field, @Nullable String title) {
    return new HomeFragmentToCollectionsFragment(query, field, title);
  }

  /**
   * Directions to the product list. The constructor puts all three keys, category_id,
   * subCategory_id and tabList, into the map.
   */
  public static class HomeToProductList implements NavDirections {
    /**
     * Raw map from argument key to value. Which keys are present decides which Bundle entries are
     * written, and the map also drives equals, hashCode and toString.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToProductList(@NonNull String categoryId, @Nullable String subCategoryId, @Nullable Category[] tabList) {
      // Fails fast so that getCategoryId can be declared NonNull. The message names the argument
      // by its key.
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"category_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("category_id", categoryId);
      this.arguments.put("subCategory_id", subCategoryId);
      this.arguments.put("tabList", tabList);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Every key was put in the constructor, so each of these branches runs, including for null
      // values.
      if (arguments.containsKey("category_id")) {
        bundle.putString("category_id", (String) arguments.get("category_id"));
      }
      if (arguments.containsKey("subCategory_id")) {
        bundle.putString("subCategory_id", (String) arguments.get("subCategory_id"));
      }
      if (arguments.containsKey("tabList")) {
        // putParcelableArray takes a Parcelable[], so Category must implement Parcelable for this
        // to compile. A null array becomes a null entry.
        bundle.putParcelableArray("tabList", (Category[]) arguments.get("tabList"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed id of this action in the navigation graph, returned together with getArguments when
      // navigating.
      return R.id.home_to_product_list;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      // Cast back from the raw map. The value is never null because the constructor rejects null.
      return (String) arguments.get("category_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubCategoryId() {
      return (String) arguments.get("subCategory_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category[] getTabList() {
      return (Category[]) arguments.get("tabList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeToProductList that = (HomeToProductList) object;
      // Both the map and the action id must match. Map equality compares each value with equals,
      // so the tabList array compares by reference, not by contents.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Combines the map hash with the action id. For example, a map hash of 5 and an action id of
      // 10 give 31*5+10 = 165.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      // Prints the action id and the raw map, including keys whose value is null.
      return "HomeToProductList(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to the slot preview, carrying three optional strings: the selected date, the
   * selected hour and the delivery time.
   */
  public static class HomeToAvailableSlotPreview implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToAvailableSlotPreview(@Nullable String selectedDate, @Nullable String selectedHour, @Nullable String deliveryTime) {
      this.arguments.put("selected_date", selectedDate);
      this.arguments.put("selected_hour", selectedHour);
      this.arguments.put("delivery_time", deliveryTime);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The constructor always puts this key, so a null date is written as a null string entry
      // rather than left out.
      if (arguments.containsKey("selected_date")) {
        bundle.putString("selected_date", (String) arguments.get("selected_date"));
      }
      if (arguments.containsKey("selected_hour")) {
        bundle.putString("selected_hour", (String) arguments.get("selected_hour"));
      }
      if (arguments.containsKey("delivery_time")) {
        bundle.putString("delivery_time", (String) arguments.get("delivery_time"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for the slot preview action.
      return R.id.home_to_available_slot_preview;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedDate() {
      // Returns null exactly when null was passed to the factory.
      return (String) arguments.get("selected_date");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedHour() {
      return (String) arguments.get("selected_hour");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeliveryTime() {
      return (String) arguments.get("delivery_time");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeToAvailableSlotPreview that = (HomeToAvailableSlotPreview) object;
      // Two previews are equal only if all three strings match, with null matching null.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeToAvailableSlotPreview(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to order tracking, carrying one Order object under the key order.
   */
  public static class HomeToOrderTracking implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToOrderTracking(@NonNull Order order) {
      // Required argument: it is rejected here, so every later read of the order finds a value.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The order key is always present after construction, so this branch always runs.
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // The branch is chosen by the declared class Order, not by the runtime object. The null
        // test never decides anything here because the constructor has already rejected null.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          bundle.putParcelable("order", Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          // Serializable is used only when Order does not implement Parcelable.
          bundle.putSerializable("order", Serializable.class.cast(order));
        } else {
          // If Order implements neither interface, building the Bundle throws at navigation time,
          // not when the directions object is created.
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for order tracking.
      return R.id.home_to_order_tracking;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Order getOrder() {
      // Returns the reference held in the map, the same object given to the factory, not a value
      // read back from the Bundle.
      return (Order) arguments.get("order");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeToOrderTracking that = (HomeToOrderTracking) object;
      // Orders are compared through Order.equals via the map.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeToOrderTracking(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to order rating. The argument handling matches order tracking, but the class and
   * the action id are different.
   */
  public static class HomeToOrderRate implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToOrderRate(@NonNull Order order) {
      // Rejects a null order with the same message as order tracking.
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // The same class-based choice is made: Parcelable first, then Serializable, and otherwise
        // an exception when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          bundle.putParcelable("order", Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          bundle.putSerializable("order", Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for order rating, the only value besides the class that sets this action
      // apart from tracking.
      return R.id.home_to_order_rate;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Order getOrder() {
      // Returns the stored Order reference without a copy.
      return (Order) arguments.get("order");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeToOrderRate that = (HomeToOrderRate) object;
      // A rate and a tracking action with the same order are never equal, because getClass
      // differs.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeToOrderRate(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to order detail, carrying only the order id string.
   */
  public static class HomeToOrderDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToOrderDetail(@NonNull String orderId) {
      // A null id fails here with IllegalArgumentException, so getOrderId never returns null.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The key is always present, so the Bundle always holds order_id.
      if (arguments.containsKey("order_id")) {
        bundle.putString("order_id", (String) arguments.get("order_id"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for order detail.
      return R.id.home_to_order_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeToOrderDetail that = (HomeToOrderDetail) object;
      // Equal only when the id strings are equal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeToOrderDetail(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to the note screen. page_name is always in the map, while product_id and isPageDesc
   * appear only after their setters run.
   */
  public static class HomeFragmentToNote implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeFragmentToNote(@Nullable String pageName) {
      // Stored even when null, so page_name always reaches the Bundle.
      this.arguments.put("page_name", pageName);
    }

    /**
     * Returns this so calls can be chained. A second call replaces the earlier value because the
     * key is the same.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public HomeFragmentToNote setProductId(@Nullable String productId) {
      this.arguments.put("product_id", productId);
      return this;
    }

    /**
     * The boolean is autoboxed into the map, and the Bundle gets it only after this call.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public HomeFragmentToNote setIsPageDesc(boolean isPageDesc) {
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
      // Written only if setProductId was called, even if it was called with null. Otherwise the
      // key is missing from the Bundle.
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      }
      if (arguments.containsKey("isPageDesc")) {
        // The cast unboxes the stored Boolean. The containsKey check means this runs only after
        // setIsPageDesc has stored a value.
        bundle.putBoolean("isPageDesc", (boolean) arguments.get("isPageDesc"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for the note action.
      return R.id.home_fragment_to_note;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductId() {
      // Returns null both when setProductId was never called and when it was called with null.
      return (String) arguments.get("product_id");
    }

    /**
     * Needs setIsPageDesc to have been called first. Before that the map returns null, and
     * unboxing null throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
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
      HomeFragmentToNote that = (HomeFragmentToNote) object;
      // Setter calls change the map, so two notes with the same page name stop being equal once
      // only one has a product id set. Even a null value counts, because the key is still present.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeFragmentToNote(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to product detail. The map starts empty, and both arguments come from setters.
   */
  public static class HomeToProductDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToProductDetail() {
    }

    /**
     * product_id is declared non-null, so a null value is rejected with IllegalArgumentException,
     * the same way required factory arguments are rejected.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public HomeToProductDetail setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HomeToProductDetail setRecommenderCode(@Nullable String recommenderCode) {
      // Accepts null, which is stored under the key and later written to the Bundle as a null
      // string.
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // When setProductId was never called, the Bundle still gets product_id as an empty string,
      // so the destination always finds the key.
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      } else {
        bundle.putString("product_id", "");
      }
      if (arguments.containsKey("recommender_code")) {
        bundle.putString("recommender_code", (String) arguments.get("recommender_code"));
      } else {
        // recommender_code gets the same empty-string default when its setter was never called.
        bundle.putString("recommender_code", "");
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for product detail.
      return R.id.home_to_product_detail;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Reads the map, not the Bundle default. Before setProductId is called this returns null,
      // while getArguments writes an empty string.
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecommenderCode() {
      // Returns null if the code was never set or was set to null.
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
      HomeToProductDetail that = (HomeToProductDetail) object;
      // An unset key and a key set to null make the maps differ, so those two objects are not
      // equal even though their Bundles both hold a value for the key.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeToProductDetail(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to the campaign product list, with three optional strings and a banner flag.
   */
  public static class HomeToCampaignProductList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeToCampaignProductList(@Nullable String query, @Nullable String field, @Nullable String title, @NonNull boolean clickBanner) {
      this.arguments.put("query", query);
      this.arguments.put("field", field);
      this.arguments.put("title", title);
      // Autoboxed to Boolean. The key is always present, so getClickBanner always finds a value to
      // unbox.
      this.arguments.put("click_banner", clickBanner);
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
      if (arguments.containsKey("click_banner")) {
        // The cast unboxes the Boolean back to a primitive for putBoolean.
        bundle.putBoolean("click_banner", (boolean) arguments.get("click_banner"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for the campaign list.
      return R.id.home_to_campaign_product_list;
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

    @SuppressWarnings("unchecked")
    public boolean getClickBanner() {
      // Unboxes the stored flag. For example, homeToCampaignProductList(null, null, null, true)
      // gives true here.
      return (Boolean) arguments.get("click_banner");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeToCampaignProductList that = (HomeToCampaignProductList) object;
      // Equality includes the banner flag, so the same query sent with and without a banner click
      // gives different directions.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "HomeToCampaignProductList(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  /**
   * Directions to the collections screen. It uses the same query, field and title keys as the
   * campaign list, and equals still separates the two by class and action id.
   */
  public static class HomeFragmentToCollectionsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private HomeFragmentToCollectionsFragment(@Nullable String query, @Nullable String field, @Nullable String title) {
      // All three strings are stored even when null, so every key reaches the Bundle.
      this.arguments.put("query", query);
      this.arguments.put("field", field);
      this.arguments.put("title", title);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Each key exists after construction, so all three entries are written every time.
      if (arguments.containsKey("query")) {
        bundle.putString("query", (String) arguments.get("query"));
      }
      if (arguments.containsKey("field")) {
        bundle.putString("field", (String) arguments.get("field"));
      }
      if (arguments.containsKey("title")) {
        bundle.putString("title", (String) arguments.get("title"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // Fixed graph id for the collections action.
      return R.id.home_fragment_to_collections_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getQuery() {
      // Returns whatever was passed to the factory, null included.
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
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      HomeFragmentToCollectionsFragment that = (HomeFragmentToCollectionsFragment) object;
      // Equal only when all three strings and the action id match.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // For example, a map hash of 0 and an action id of 3 give 31*0+3 = 3.
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      // The map part lists all three keys, including any whose value is null.
      return "HomeFragmentToCollectionsFragment(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }
}
