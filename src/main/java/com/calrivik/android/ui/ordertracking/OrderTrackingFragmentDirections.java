/*
 * Builds navigation directions out of the order tracking screen. A static factory creates an
 * OrderTrackingToNote action that carries a page name. Its setters add more arguments to one
 * shared map and return the same object, so calls can be chained. getArguments turns that map into
 * the Bundle that the navigation library passes to the destination. A second factory forwards to
 * ItemHomeDirections for the global info action. Equality, hashing and the text form all read the
 * same map through the getters, together with the action id.
 */
package com.calrivik.android.ui.ordertracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class OrderTrackingFragmentDirections {
  /**
   * Starts the note action with only page_name set. The product id, the note and the page
   * description flag are added through the setters, and any left unset get defaults when the
   * Bundle is built.
   */
  @NonNull
  public static OrderTrackingToNote orderTrackingToNote(@Nullable String page_name) {
    return new OrderTrackingToNote(page_name);
  }

  /**
   * Delegates to ItemHomeDirections, so this screen uses the same global info action as the home
   * graph; the four values are passed through unchanged.
   */
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String infoPageID, @Nullable String messageName,
      @Nullable String type, int pageName) {
    return ItemHomeDirections.globalToInfo(infoPageID, messageName,type,pageName);
  }

  /**
   * Navigation action to the destination identified by R.id.order_tracking_to_note. Instances are
   * mutable, and each setter changes this object rather than a copy.
   */
  public static class OrderTrackingToNote implements NavDirections {
    /**
     * Maps each argument name to its value. Whether a key is present matters to getArguments and
     * equals, not just its value, so page_name is always present after construction, even when it
     * is null.
     */
    public final HashMap arguments = new HashMap();

    public OrderTrackingToNote(String page_name) {
      arguments.put("page_name", page_name);
    }

    /**
     * Rejects null with IllegalArgumentException before storing anything, then returns this for
     * chaining.
     */
    @NonNull
    public OrderTrackingToNote setProductId(@NonNull String productId) {
      if (productId == null) {
        throw new IllegalArgumentException("Argument \"product_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_id", productId);
      return this;
    }

    /**
     * Overwrites the page_name given to the constructor; null is accepted and stored as a real
     * entry.
     */
    @NonNull
    public OrderTrackingToNote setPageName(@Nullable String pageName) {
      this.arguments.put("page_name", pageName);
      return this;
    }

    /**
     * Uses the same null check as setProductId, then stores the note under
     * order_detail_product_note.
     */
    @NonNull
    public OrderTrackingToNote setOrderDetailProductNote(@NonNull String orderDetailProductNote) {
      if (orderDetailProductNote == null) {
        throw new IllegalArgumentException("Argument \"order_detail_product_note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_detail_product_note", orderDetailProductNote);
      return this;
    }

    /**
     * Stores the flag, boxed as a Boolean, under isPageDesc.
     */
    @NonNull
    public OrderTrackingToNote setIsPageDesc(boolean isPageDesc) {
      this.arguments.put("isPageDesc", isPageDesc);
      return this;
    }

    /**
     * Copies the map into a new Bundle on each call. A string argument with no entry falls back to
     * an empty string and the flag falls back to false, but page_name is copied only when its key
     * exists. For example, an action built with page name "orders" and only setIsPageDesc(true)
     * yields product_id "", page_name "orders", order_detail_product_note "" and isPageDesc true.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("product_id")) {
        String productId = (String) arguments.get("product_id");
        __result.putString("product_id", productId);
      } else {
        __result.putString("product_id", "");
      }
      if (arguments.containsKey("page_name")) {
        String pageName = (String) arguments.get("page_name");
        __result.putString("page_name", pageName);
      }
      if (arguments.containsKey("order_detail_product_note")) {
        String orderDetailProductNote = (String) arguments.get("order_detail_product_note");
        __result.putString("order_detail_product_note", orderDetailProductNote);
      } else {
        __result.putString("order_detail_product_note", "");
      }
      if (arguments.containsKey("isPageDesc")) {
        // Unboxing cast; the only setter for this key stores a boolean.
        boolean isPageDesc = (boolean) arguments.get("isPageDesc");
        __result.putBoolean("isPageDesc", isPageDesc);
      } else {
        __result.putBoolean("isPageDesc", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.order_tracking_to_note;
    }

    /**
     * Reads the map directly, so it returns null when product_id was never set, whereas
     * getArguments substitutes an empty string.
     */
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

    /**
     * Boolean.TRUE.equals yields false when the key is missing, which matches the default used by
     * getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsPageDesc() {
      return Boolean.TRUE.equals(arguments.get("isPageDesc"));
    }

    /**
     * Two actions are equal only when, for each argument, both have the key or both lack it, the
     * values match, and the action ids match. So an unset product_id never equals one set to "",
     * even though both produce the same Bundle entry.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OrderTrackingToNote that = (OrderTrackingToNote) object;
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

    /**
     * Combines the four values and the action id with the usual 31 multiplier, ignoring key
     * presence. This still agrees with equals, because equal objects have equal values. With every
     * string null and the flag false, the steps give 31, 961, 29791 and 923521, so the result is
     * 28629151 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      result = 31 * result + (getOrderDetailProductNote() != null ? getOrderDetailProductNote().hashCode() : 0);
      result = 31 * result + (getIsPageDesc() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Text form for logging and debugging; values that are unset or null print as null.
     */
    @Override
    public String toString() {
      return "OrderTrackingToNote(actionId=" + getActionId() + "){"
          + "productId=" + getProductId()
          + ", pageName=" + getPageName()
          + ", orderDetailProductNote=" + getOrderDetailProductNote()
          + ", isPageDesc=" + getIsPageDesc()
          + "}";
    }
  }
}
