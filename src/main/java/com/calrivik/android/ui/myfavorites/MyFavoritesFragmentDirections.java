/*
 * Navigation actions out of the favorites screen. Each nested class is a NavDirections that stores
 * its arguments in a raw HashMap filled by chained setters. Defaults are filled in only when
 * getArguments builds the Bundle. equals and hashCode use which keys were set, their values and
 * the action id. The global actions forward to ItemMyProfileDirections unchanged. The getters read
 * the map without defaults, so for an argument that was never set the Bundle and the getters can
 * disagree.
 */
package com.calrivik.android.ui.myfavorites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemMyProfileDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class MyFavoritesFragmentDirections {
  @NonNull
  public static MyFavoritesToMap myFavoritesToMap() {
    return new MyFavoritesToMap();
  }

  @NonNull
  public static MyFavoritesToNote myFavoritesToNote(@Nullable String pageName
      ) {
    return new MyFavoritesToNote(pageName);
  }

  @NonNull
  public static NavDirections globalToSignIn() {
    // The global actions come from ItemMyProfileDirections, and this class only forwards them.
    return ItemMyProfileDirections.globalToSignIn();
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInfo globalToInfo(@Nullable String title,
      @Nullable String description, @Nullable String btnText, int keyInfoId) {
    return ItemMyProfileDirections.globalToInfo(title, description, btnText, keyInfoId);
  }

  @NonNull
  public static ItemMyProfileDirections.GlobalToInAppBrowser globalToInAppBrowser(
      @Nullable String url, @Nullable String title) {
    return ItemMyProfileDirections.globalToInAppBrowser(url, title);
  }

  @NonNull
  public static MyFavoritesToProductDetail myFavoritesToProductDetail() {
    // Starts with no product_id, and getArguments sends an empty string until setProductId is
    // called.
    return new MyFavoritesToProductDetail();
  }

  public static class MyFavoritesToProductDetail implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present matters, because equals compares
     * presence separately from the value.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        MyFavoritesToProductDetail that = (MyFavoritesToProductDetail) object;
        // Presence is compared before the value. So a direction with product_id set to the empty
        // string is not equal to one with no product_id, even though both produce the same Bundle.
        if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
          return false;
        }
        if (getProductId() != null ? !getProductId().equals(that.getProductId())
            : that.getProductId() != null) {
          return false;
        }
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // An unset product_id becomes the empty string in the Bundle, while getProductId still
      // returns null.
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      } else {
        bundle.putString("product_id", "");
      }
      return bundle;
    }

    @NonNull
    public String getProductId() {
      return (String) arguments.get("product_id");
    }

    @Override
    public int hashCode() {
      // Worked value: with no product_id the result is (0 + 31) * 31 = 961, and the action id is
      // then added to it.
      int result = ((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31;
      return getActionId() + result;
    }

    @NonNull
    public MyFavoritesToProductDetail setProductId(@NonNull String productId) {
      // The @NonNull annotation is not enforced at runtime, so this check turns a null from a Java
      // caller away before it reaches the map.
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("product_id", productId);
      return this;
    }

    @Override
    public String toString() {
      return "MyFavoritesToProductDetail(actionId=" + getActionId() + "){productId=" + getProductId() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.myFavorites_to_product_detail;
    }
  }

  public static class MyFavoritesToMap implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        MyFavoritesToMap that = (MyFavoritesToMap) object;
        if (arguments.containsKey("fromOnline") != that.arguments.containsKey("fromOnline")) {
          return false;
        }
        if (getFromOnline() != that.getFromOnline()) {
          return false;
        }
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
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Each flag falls back to false when its setter was never called, so the destination always
      // receives all three keys.
      if (arguments.containsKey("fromOnline")) {
        bundle.putBoolean("fromOnline", (Boolean) arguments.get("fromOnline"));
      } else {
        bundle.putBoolean("fromOnline", false);
      }
      if (arguments.containsKey("fromDeliveryInfo")) {
        bundle.putBoolean("fromDeliveryInfo", (Boolean) arguments.get("fromDeliveryInfo"));
      } else {
        bundle.putBoolean("fromDeliveryInfo", false);
      }
      if (arguments.containsKey("isNewAddressCreated")) {
        bundle.putBoolean("isNewAddressCreated", (Boolean) arguments.get("isNewAddressCreated"));
      } else {
        bundle.putBoolean("isNewAddressCreated", false);
      }
      return bundle;
    }

    /**
     * Unlike getArguments, this has no default. An unset flag is null in the map, and unboxing it
     * to boolean throws NullPointerException. So equals, hashCode and toString need all three
     * setters called first.
     */
    public boolean getFromDeliveryInfo() {
      return (Boolean) arguments.get("fromDeliveryInfo");
    }

    public boolean getFromOnline() {
      return (Boolean) arguments.get("fromOnline");
    }

    public boolean getIsNewAddressCreated() {
      return (Boolean) arguments.get("isNewAddressCreated");
    }

    @Override
    public int hashCode() {
      // Worked value with all three flags false: 961, then 961 * 31 = 29791, then 29791 * 31 =
      // 923521, plus the action id. With only fromOnline true it starts from 32 * 31 = 992 and
      // ends at 953312.
      int result = ((getFromOnline() ? 1 : 0) + 31) * 31;
      result = ((getFromDeliveryInfo() ? 1 : 0) + result) * 31;
      result = ((getIsNewAddressCreated() ? 1 : 0) + result) * 31;
      return getActionId() + result;
    }

    @NonNull
    public MyFavoritesToMap setFromDeliveryInfo(boolean fromDeliveryInfo) {
      // The boolean is autoboxed into the map, so the key is present afterwards even when the
      // value is false.
      arguments.put("fromDeliveryInfo", fromDeliveryInfo);
      return this;
    }

    @NonNull
    public MyFavoritesToMap setFromOnline(boolean fromOnline) {
      arguments.put("fromOnline", fromOnline);
      return this;
    }

    @NonNull
    public MyFavoritesToMap setIsNewAddressCreated(boolean isNewAddressCreated) {
      arguments.put("isNewAddressCreated", isNewAddressCreated);
      return this;
    }

    @Override
    public String toString() {
      return "MyFavoritesToMap(actionId=" + getActionId() + "){fromOnline=" + getFromOnline()
          + ", fromDeliveryInfo=" + getFromDeliveryInfo() + ", isNewAddressCreated="
          + getIsNewAddressCreated() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.myFavorites_to_map;
    }
  }

  public static class MyFavoritesToNote implements NavDirections {
    public final HashMap arguments = new HashMap();

    public MyFavoritesToNote(String pageName) {
      // The key is stored even when pageName is null, so page_name is always present and
      // getArguments always writes it.
      arguments.put("page_name", pageName);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object != null && getClass() == object.getClass()) {
        MyFavoritesToNote that = (MyFavoritesToNote) object;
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
        if (arguments.containsKey("order_detail_product_note") != that.arguments.containsKey("order_detail_product_note")) {
          return false;
        }
        if (getOrderDetailProductNote() != null
            ? !getOrderDetailProductNote().equals(that.getOrderDetailProductNote())
            : that.getOrderDetailProductNote() != null) {
          return false;
        }
        if (arguments.containsKey("isPageDesc") != that.arguments.containsKey("isPageDesc")) {
          return false;
        }
        if (getIsPageDesc() != that.getIsPageDesc()) {
          return false;
        }
        return getActionId() == that.getActionId();
      }
      return false;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // product_id and order_detail_product_note default to the empty string, and isPageDesc
      // defaults to false, when their setters were never called.
      if (arguments.containsKey("product_id")) {
        bundle.putString("product_id", (String) arguments.get("product_id"));
      } else {
        bundle.putString("product_id", "");
      }
      // There is no default here, because the constructor always creates the key; a null page name
      // goes into the Bundle as null.
      if (arguments.containsKey("page_name")) {
        bundle.putString("page_name", (String) arguments.get("page_name"));
      }
      if (arguments.containsKey("order_detail_product_note")) {
        bundle.putString("order_detail_product_note", (String) arguments.get("order_detail_product_note"));
      } else {
        bundle.putString("order_detail_product_note", "");
      }
      if (arguments.containsKey("isPageDesc")) {
        bundle.putBoolean("isPageDesc", (Boolean) arguments.get("isPageDesc"));
      } else {
        bundle.putBoolean("isPageDesc", false);
      }
      return bundle;
    }

    /**
     * Has no default, so setIsPageDesc must have run first. An unset key unboxes null and throws
     * NullPointerException, and because equals, hashCode and toString call this getter, they throw
     * too.
     */
    public boolean getIsPageDesc() {
      return (Boolean) arguments.get("isPageDesc");
    }

    @NonNull
    public String getOrderDetailProductNote() {
      return (String) arguments.get("order_detail_product_note");
    }

    @Nullable
    public String getPageName() {
      return (String) arguments.get("page_name");
    }

    @NonNull
    public String getProductId() {
      return (String) arguments.get("product_id");
    }

    @Override
    public int hashCode() {
      // Folds the three strings in the order product id, page name, note, counting null as 0, then
      // the flag and the action id. With all three strings null: 961 after the product id, 29791
      // after the page name, 923521 after the note, then 923521 * 31 = 28629151 with the flag
      // false, plus the action id.
      int result = ((((getProductId() != null ? getProductId().hashCode() : 0) + 31) * 31
          + (getPageName() != null ? getPageName().hashCode() : 0)) * 31
          + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0)) * 31;
      result = ((getIsPageDesc() ? 1 : 0) + result) * 31;
      return getActionId() + result;
    }

    @NonNull
    public MyFavoritesToNote setIsPageDesc(boolean isPageDesc) {
      arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    @NonNull
    public MyFavoritesToNote setOrderDetailProductNote(@NonNull String orderDetailProductNote) {
      // Rejects null at runtime, because @NonNull does not bind callers from Java.
      if (orderDetailProductNote == null) {
        throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
      }
      arguments.put("order_detail_product_note", orderDetailProductNote);
      return this;
    }

    @NonNull
    public MyFavoritesToNote setPageName(@Nullable String pageName) {
      // Accepts null, matching the nullable page name the constructor may store.
      arguments.put("page_name", pageName);
      return this;
    }

    @NonNull
    public MyFavoritesToNote setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      arguments.put("product_id", productId);
      return this;
    }

    @Override
    public String toString() {
      return "MyFavoritesToNote(actionId=" + getActionId() + "){productId=" + getProductId() + ", pageName="
          + getPageName() + ", orderDetailProductNote=" + getOrderDetailProductNote() + ", isPageDesc="
          + getIsPageDesc() + "}";
    }

    @Override
    public int getActionId() {
      return R.id.my_favorites_to_note;
    }
  }
}
