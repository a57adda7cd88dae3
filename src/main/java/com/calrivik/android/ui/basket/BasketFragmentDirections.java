/*
 * Builds the navigation actions that leave the basket screen, each as a NavDirections object that
 * pairs a fixed action id from R.id with an argument Bundle. Static factory methods create the
 * action objects, callers may chain the optional setters, and the navigation framework then reads
 * getActionId and getArguments. Each action keeps its values in a raw HashMap keyed by the Bundle
 * key names, so setters, getters, getArguments, equals, hashCode and toString all read the same
 * map. Required arguments arrive through constructors, while optional ones fall back to defaults
 * inside getArguments when never set.
 */
package com.calrivik.android.ui.basket;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemBasketDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.Promotion;

import java.util.Arrays;
import java.util.HashMap;

public class BasketFragmentDirections {
  /**
   * Delegates to ItemBasketDirections, so this action is built exactly as it is there; the three
   * texts may be null and pageDummy is passed through unchanged.
   */
  @NonNull
  public static ItemBasketDirections.GlobalToInfo globalToInfo(@Nullable String text1,
      @Nullable String text2, @Nullable String text3, int pageDummy) {
    return ItemBasketDirections.globalToInfo(text1, text2, text3, pageDummy);
  }

  /**
   * Returns an action with neither flag set; chain setFromDeliveryInfo or setIsNewAddressCreated
   * to change them.
   */
  @NonNull
  public static ActionBasketFragmentToMapFragment actionBasketFragmentToMapFragment() {
    return new ActionBasketFragmentToMapFragment();
  }

  /**
   * The constructor stores all three values, so the returned action always carries every key,
   * though balanceStr may be null.
   */
  @NonNull
  public static BasketToSelectA101PlusBalance basketToSelectA101PlusBalance(long priceAfterPromotions,
      long balance, @Nullable String balanceStr) {
    return new BasketToSelectA101PlusBalance(priceAfterPromotions, balance, balanceStr);
  }

  @NonNull
  public static BasketToMyDeliveryInfo basketToMyDeliveryInfo() {
    return new BasketToMyDeliveryInfo();
  }

  /**
   * A null array is rejected with IllegalArgumentException by the BasketToMyCoupons constructor.
   */
  @NonNull
  public static BasketToMyCoupons basketToMyCoupons(@NonNull Promotion[] coupons) {
    return new BasketToMyCoupons(coupons);
  }

  /**
   * Only page_name is set here; product_id and isPageDesc are left to the chained setters.
   */
  @NonNull
  public static BasketToNote basketToNote(@Nullable String pageName) {
    return new BasketToNote(pageName);
  }

  @NonNull
  public static BasketToAddPromotion basketToAddPromotion() {
    return new BasketToAddPromotion();
  }

  /**
   * Returns an action with no keys set; without setProductId the Bundle carries an empty string
   * for product_id.
   */
  @NonNull
  public static BasketToProductDetail basketToProductDetail() {
    return new BasketToProductDetail();
  }

  /**
   * Takes no required arguments; both flags are optional and become false in the Bundle when never
   * set.
   */
  public static class ActionBasketFragmentToMapFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value; a key is present only once its setter has run, and
     * getArguments and equals both test that presence.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Returns this so calls can be chained on the object the factory returned.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBasketFragmentToMapFragment setFromDeliveryInfo(boolean fromDeliveryInfo) {
      this.arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBasketFragmentToMapFragment setIsNewAddressCreated(boolean isNewAddressCreated) {
      this.arguments.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_basketFragment_to_mapFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Each flag is copied if set and otherwise written as false, so the Bundle always holds both
      // keys. Example: setFromDeliveryInfo(true) alone yields fromDeliveryInfo=true and
      // isNewAddressCreated=false.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromDeliveryInfo")) {
        boolean fromDeliveryInfo = (boolean) arguments.get("fromDeliveryInfo");
        __outBundle.putBoolean("fromDeliveryInfo", fromDeliveryInfo);
      } else {
        __outBundle.putBoolean("fromDeliveryInfo", false);
      }
      if (arguments.containsKey("isNewAddressCreated")) {
        boolean isNewAddressCreated = (boolean) arguments.get("isNewAddressCreated");
        __outBundle.putBoolean("isNewAddressCreated", isNewAddressCreated);
      } else {
        __outBundle.putBoolean("isNewAddressCreated", false);
      }
      return __outBundle;
    }

    /**
     * A flag that was never set reads as false, the same default as getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromDeliveryInfo() {
      return Boolean.TRUE.equals(arguments.get("fromDeliveryInfo"));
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
      ActionBasketFragmentToMapFragment that = (ActionBasketFragmentToMapFragment) object;
      // Key presence is compared before value, so an action whose flag was never set does not
      // equal one where it was set to false, even though both build the same Bundle.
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
      // Folds the values in order with multiplier 31. Example: fromDeliveryInfo true and
      // isNewAddressCreated false give 1, then 31*1+1=32, then 31*32+0=992, then 31*992+actionId =
      // 30752+actionId.
      result = 31 * result + (getFromDeliveryInfo() ? 1 : 0);
      result = 31 * result + (getIsNewAddressCreated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so flags that were never set print as false.
      return "ActionBasketFragmentToMapFragment(actionId=" + getActionId() + "){"
          + "fromDeliveryInfo=" + getFromDeliveryInfo()
          + ", isNewAddressCreated=" + getIsNewAddressCreated()
          + "}";
    }
  }

  /**
   * The two longs and the possibly null balanceStr are stored at construction, so every getter
   * finds its key present.
   */
  public static class BasketToSelectA101PlusBalance implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public BasketToSelectA101PlusBalance(long priceAfterPromotions, long balance,
        @Nullable String balanceStr) {
      this.arguments.put("priceAfterPromotions", priceAfterPromotions);
      this.arguments.put("balance", balance);
      this.arguments.put("balanceStr", balanceStr);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToSelectA101PlusBalance setPriceAfterPromotions(long priceAfterPromotions) {
      this.arguments.put("priceAfterPromotions", priceAfterPromotions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToSelectA101PlusBalance setBalance(long balance) {
      this.arguments.put("balance", balance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToSelectA101PlusBalance setBalanceStr(@Nullable String balanceStr) {
      this.arguments.put("balanceStr", balanceStr);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.basket_to_select_a101_plus_balance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // The constructor put all three keys, so each branch runs here, and balanceStr is written
      // even when it is null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("priceAfterPromotions")) {
        long priceAfterPromotions = (long) arguments.get("priceAfterPromotions");
        __outBundle.putLong("priceAfterPromotions", priceAfterPromotions);
      }
      if (arguments.containsKey("balance")) {
        long balance = (long) arguments.get("balance");
        __outBundle.putLong("balance", balance);
      }
      if (arguments.containsKey("balanceStr")) {
        String balanceStr = (String) arguments.get("balanceStr");
        __outBundle.putString("balanceStr", balanceStr);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getPriceAfterPromotions() {
      // Unboxes the stored Long; the constructor ensures the key exists, so this read needs no
      // default.
      return (long) arguments.get("priceAfterPromotions");
    }

    @SuppressWarnings("unchecked")
    public long getBalance() {
      return (long) arguments.get("balance");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBalanceStr() {
      return (String) arguments.get("balanceStr");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BasketToSelectA101PlusBalance that = (BasketToSelectA101PlusBalance) object;
      if (arguments.containsKey("priceAfterPromotions") != that.arguments.containsKey("priceAfterPromotions")) {
        return false;
      }
      if (getPriceAfterPromotions() != that.getPriceAfterPromotions()) {
        return false;
      }
      if (arguments.containsKey("balance") != that.arguments.containsKey("balance")) {
        return false;
      }
      if (getBalance() != that.getBalance()) {
        return false;
      }
      if (arguments.containsKey("balanceStr") != that.arguments.containsKey("balanceStr")) {
        return false;
      }
      // Null-tolerant comparison: two null balanceStr values match, while a null against a
      // non-null value does not.
      if (getBalanceStr() != null ? !getBalanceStr().equals(that.getBalanceStr()) : that.getBalanceStr() != null) {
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
      // Each long is folded to an int by XORing its high 32 bits into its low 32 bits. Example:
      // balance 4294967296 (1L<<32) gives 4294967296 ^ 1, whose low 32 bits are 1, so it adds 1; a
      // small value such as 5 adds 5.
      result = 31 * result + (int) (getPriceAfterPromotions() ^ (getPriceAfterPromotions() >>> 32));
      result = 31 * result + (int) (getBalance() ^ (getBalance() >>> 32));
      result = 31 * result + (getBalanceStr() != null ? getBalanceStr().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BasketToSelectA101PlusBalance(actionId=" + getActionId() + "){"
          + "priceAfterPromotions=" + getPriceAfterPromotions()
          + ", balance=" + getBalance()
          + ", balanceStr=" + getBalanceStr()
          + "}";
    }
  }

  /**
   * Holds one optional flag under the key alternative_products, which is also its Bundle key; the
   * flag becomes false in getArguments when never set.
   */
  public static class BasketToMyDeliveryInfo implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToMyDeliveryInfo setAlternativeProducts(boolean alternativeProducts) {
      this.arguments.put("alternative_products", alternativeProducts);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.basket_to_my_delivery_info;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("alternative_products")) {
        boolean alternativeProducts = (boolean) arguments.get("alternative_products");
        __outBundle.putBoolean("alternative_products", alternativeProducts);
      } else {
        __outBundle.putBoolean("alternative_products", false);
      }
      return __outBundle;
    }

    /**
     * Unboxes the stored value directly, unlike the Boolean.TRUE check used by the map-screen
     * flags, so setAlternativeProducts is expected to have run before this getter or hashCode is
     * used.
     */
    @SuppressWarnings("unchecked")
    public boolean getAlternativeProducts() {
      return (boolean) arguments.get("alternative_products");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BasketToMyDeliveryInfo that = (BasketToMyDeliveryInfo) object;
      if (arguments.containsKey("alternative_products") != that.arguments.containsKey("alternative_products")) {
        return false;
      }
      if (getAlternativeProducts() != that.getAlternativeProducts()) {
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
      result = 31 * result + (getAlternativeProducts() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BasketToMyDeliveryInfo(actionId=" + getActionId() + "){"
          + "alternativeProducts=" + getAlternativeProducts()
          + "}";
    }
  }

  /**
   * Carries one required Promotion array. Both the constructor and setCoupons refuse null with
   * IllegalArgumentException, so through this class's own methods the coupons key always holds a
   * non-null array.
   */
  public static class BasketToMyCoupons implements NavDirections {
    public final HashMap arguments = new HashMap();

    public BasketToMyCoupons(@NonNull Promotion[] coupons) {
      if (coupons == null) {
        throw new IllegalArgumentException("Argument \"coupons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coupons", coupons);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToMyCoupons setCoupons(@NonNull Promotion[] coupons) {
      if (coupons == null) {
        throw new IllegalArgumentException("Argument \"coupons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coupons", coupons);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.basket_to_my_coupons;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("coupons")) {
        Promotion[] coupons = (Promotion[]) arguments.get("coupons");
        // putParcelableArray accepts the array because Promotion is a Parcelable type.
        __outBundle.putParcelableArray("coupons", coupons);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Promotion[] getCoupons() {
      return (Promotion[]) arguments.get("coupons");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BasketToMyCoupons that = (BasketToMyCoupons) object;
      if (arguments.containsKey("coupons") != that.arguments.containsKey("coupons")) {
        return false;
      }
      if (getCoupons() != null ? !getCoupons().equals(that.getCoupons()) : that.getCoupons() != null) {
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
      // Arrays.hashCode combines the element hashes, so the coupons' contents drive this part of
      // the hash rather than the array's identity.
      result = 31 * result + Arrays.hashCode(getCoupons());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BasketToMyCoupons(actionId=" + getActionId() + "){"
          + "coupons=" + getCoupons()
          + "}";
    }
  }

  /**
   * page_name is set at construction even when null, so that key is always present; product_id and
   * isPageDesc exist only after their setters run.
   */
  public static class BasketToNote implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public BasketToNote(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToNote setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToNote setPageName(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToNote setIsPageDesc(boolean isPageDesc) {
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.basket_to_note;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A missing product_id becomes an empty string and a missing isPageDesc becomes false, while
      // page_name is copied as stored, possibly null.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __outBundle.putString("product_id", productId);
      } else {
        __outBundle.putString("product_id", "");
      }
      if (arguments.containsKey("page_name")) {
        String pageName = (String) arguments.get("page_name");
        __outBundle.putString("page_name", pageName);
      }
      if (arguments.containsKey("isPageDesc")) {
        boolean isPageDesc = (boolean) arguments.get("isPageDesc");
        __outBundle.putBoolean("isPageDesc", isPageDesc);
      } else {
        __outBundle.putBoolean("isPageDesc", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      // Reads the map, not the Bundle default, so it returns null when setProductId was never
      // called, even though getArguments would supply an empty string.
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
      // Unboxes directly, so setIsPageDesc is expected to have run before this getter or hashCode
      // is used.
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
      BasketToNote that = (BasketToNote) object;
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
      // Null strings add 0, which keeps the hash in step with the null-tolerant equality above.
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      result = 31 * result + (getIsPageDesc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BasketToNote(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", pageName=" + getPageName()
          + ", isPageDesc=" + getIsPageDesc()
          + "}";
    }
  }

  /**
   * Holds one optional flag under is_retirement_title, which is written as false into the Bundle
   * when never set.
   */
  public static class BasketToAddPromotion implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToAddPromotion setIsRetirementTitle(boolean isRetirementTitle) {
      this.arguments.put("is_retirement_title", isRetirementTitle);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.basket_to_add_promotion;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("is_retirement_title")) {
        boolean isRetirementTitle = (boolean) arguments.get("is_retirement_title");
        __outBundle.putBoolean("is_retirement_title", isRetirementTitle);
      } else {
        __outBundle.putBoolean("is_retirement_title", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRetirementTitle() {
      // Expects setIsRetirementTitle to have run first, since the stored value is unboxed without
      // a null check.
      return (boolean) arguments.get("is_retirement_title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BasketToAddPromotion that = (BasketToAddPromotion) object;
      if (arguments.containsKey("is_retirement_title") != that.arguments.containsKey("is_retirement_title")) {
        return false;
      }
      if (getIsRetirementTitle() != that.getIsRetirementTitle()) {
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
      result = 31 * result + (getIsRetirementTitle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BasketToAddPromotion(actionId=" + getActionId() + "){"
          + "isRetirementTitle=" + getIsRetirementTitle()
          + "}";
    }
  }

  /**
   * Has no constructor arguments; product_id and recommender_code are both optional here, and each
   * becomes an empty string in the Bundle when unset.
   */
  public static class BasketToProductDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToProductDetail setProductId(@NonNull String productId) {
      // Unlike recommender_code, product_id refuses null with IllegalArgumentException, so once
      // the key is present it always holds a string.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketToProductDetail setRecommenderCode(@Nullable String recommenderCode) {
      this.arguments.put("recommender_code", recommenderCode);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.basket_to_product_detail;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __outBundle.putString("product_id", productId);
      } else {
        __outBundle.putString("product_id", "");
      }
      if (arguments.containsKey("recommender_code")) {
        String recommenderCode = (String) arguments.get("recommender_code");
        __outBundle.putString("recommender_code", recommenderCode);
      } else {
        __outBundle.putString("recommender_code", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
      return (String) arguments.get("product_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRecommenderCode() {
      // Returns null both when the code was never set and when it was set to null; equals tells
      // those two cases apart through key presence.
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
      BasketToProductDetail that = (BasketToProductDetail) object;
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
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getRecommenderCode() != null ? getRecommenderCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BasketToProductDetail(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", recommenderCode=" + getRecommenderCode()
          + "}";
    }
  }
}
