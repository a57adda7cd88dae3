/*
 * Builds the navigation actions that leave the My Orders screen. myOrdersToOrderDetail creates a
 * MyOrdersToOrderDetail holding the order id, with an optional order-rate flag added through
 * setOrderRate; navigation then reads getActionId and getArguments. globalToInfo forwards to the
 * shared global action in ItemHomeDirections.
 */
package com.calrivik.android.ui.myorders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

import java.util.HashMap;

public class MyOrdersFragmentDirections {
  @NonNull
  public static MyOrdersToOrderDetail myOrdersToOrderDetail(@Nullable String orderId) {
    return new MyOrdersToOrderDetail(orderId);
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String title, @Nullable String url,
      @Nullable String screensName, int infoType) {
    return ItemHomeDirections.globalToInfo(title, url, screensName, infoType);
  }

  public static class MyOrdersToOrderDetail implements NavDirections {
    /**
     * Raw map of the arguments that were set. The constructor always stores order_id, even when it
     * is null, while order_rate is present only after setOrderRate.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public MyOrdersToOrderDetail(@Nullable String orderId) {
      this.arguments.put("order_id", orderId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MyOrdersToOrderDetail setOrderId(@Nullable String orderId) {
      // Replaces the id stored by the constructor; setters return this so they can be chained.
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MyOrdersToOrderDetail setOrderRate(boolean orderRate) {
      this.arguments.put("order_rate", orderRate);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here because the constructor stores order_id; a null id is written to the
      // Bundle as a null string.
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      }
      if (arguments.containsKey("order_rate")) {
        boolean orderRate = (boolean) arguments.get("order_rate");
        __result.putBoolean("order_rate", orderRate);
      } else {
        // Default used when setOrderRate was never called, so the destination always receives the
        // key; for example, myOrdersToOrderDetail("42") yields order_id="42" and order_rate=false.
        __result.putBoolean("order_rate", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.my_orders_to_order_detail;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getOrderRate() {
      // Reads the raw stored value, so it depends on setOrderRate having been called; only
      // getArguments applies the false default.
      return (boolean) arguments.get("order_rate");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MyOrdersToOrderDetail that = (MyOrdersToOrderDetail) object;
      // Actions match only when the same keys were set and the values agree, so an action with
      // order_rate explicitly set to false differs from one where it was never set.
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("order_rate") != that.arguments.containsKey("order_rate")) {
        return false;
      }
      if (getOrderRate() != that.getOrderRate()) {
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
      // Uses a 31-multiplier hash over the id, the flag and the action id, the same fields that
      // equals compares.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getOrderRate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MyOrdersToOrderDetail(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", orderRate=" + getOrderRate()
          + "}";
    }
  }
}
