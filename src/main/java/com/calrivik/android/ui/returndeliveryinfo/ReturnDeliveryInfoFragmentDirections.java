/*
 * Builds the navigation actions that leave the return delivery info screen. One call forwards to
 * the shared global info action, and the other creates a ReturnDeliveryInfoToOrderSummary. That
 * object keeps its arguments in a string-keyed map and lets setters chain to change them. It
 * flattens the map into a Bundle when the navigation library asks for getArguments along with the
 * action id.
 */
package com.calrivik.android.ui.returndeliveryinfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;
import com.calrivik.android.data.remote.model.output.CartItem;
import com.calrivik.android.ui.ordersummary.SummaryType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ReturnDeliveryInfoFragmentDirections {
  /**
   * Passes all four values straight to ItemHomeDirections.globalToInfo, so this screen reuses the
   * global action instead of declaring its own; akbNot is forwarded unchanged.
   */
  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String orderId,
      @Nullable String successTitle, @Nullable String successDesc, int akbNot) {
    return ItemHomeDirections.globalToInfo(orderId, successTitle, successDesc, akbNot);
  }

  /**
   * Creates the order summary action with five arguments set; summary_type is left out here and
   * comes from setSummaryType or from the default in getArguments.
   */
  @NonNull
  public static ReturnDeliveryInfoToOrderSummary returnDeliveryInfoToOrderSummary(
      @Nullable String orderId, @Nullable String successTitle, @Nullable String successDesc,
      @Nullable CartItem[] list, @Nullable final String[] reasonTypeList) {
    return new ReturnDeliveryInfoToOrderSummary(orderId, successTitle, successDesc, list, reasonTypeList);
  }

  public static class ReturnDeliveryInfoToOrderSummary implements NavDirections {
    /**
     * Holds every argument under its Bundle key. A key present with a null value is not the same
     * as an absent key, and getArguments and equals both tell them apart through containsKey. The
     * map is raw, so values are cast back when read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All five keys are put even when their values are null, so each of them later reaches the
     * Bundle; only summary_type starts absent.
     */
    @SuppressWarnings("unchecked")
    public ReturnDeliveryInfoToOrderSummary(@Nullable String orderId,
        @Nullable String successTitle, @Nullable String successDesc, @Nullable CartItem[] list,
      @Nullable final String[] reasonTypeList) {
      this.arguments.put("order_id", orderId);
      this.arguments.put("success_title", successTitle);
      this.arguments.put("success_desc", successDesc);
      this.arguments.put("list", list);
      this.arguments.put("reasonTypeList", reasonTypeList);
    }

    /**
     * Each setter overwrites one map entry and returns this, so calls can chain, e.g.
     * returnDeliveryInfoToOrderSummary(...).setSummaryType(type).
     */
    @NonNull
    public ReturnDeliveryInfoToOrderSummary setOrderId(@Nullable String orderId) {
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public ReturnDeliveryInfoToOrderSummary setSuccessTitle(@Nullable String successTitle) {
      this.arguments.put("success_title", successTitle);
      return this;
    }

    @NonNull
    public ReturnDeliveryInfoToOrderSummary setSuccessDesc(@Nullable String successDesc) {
      this.arguments.put("success_desc", successDesc);
      return this;
    }

    @NonNull
    public ReturnDeliveryInfoToOrderSummary setList(@Nullable CartItem[] list) {
      this.arguments.put("list", list);
      return this;
    }

    @NonNull
    public ReturnDeliveryInfoToOrderSummary setSummaryType(@NonNull SummaryType summaryType) {
      // Rejects null at run time, since the annotation alone does not stop a null caller; the
      // throw happens before the map changes, so the previous value stays.
      if (summaryType == null) {
        throw new IllegalArgumentException("Argument \"summary_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("summary_type", summaryType);
      return this;
    }

    @NonNull
    public ReturnDeliveryInfoToOrderSummary setReasonTypeList(@Nullable String[] reasonTypeList) {
      this.arguments.put("reasonTypeList", reasonTypeList);
      return this;
    }

    /**
     * Copies only keys present in the map into a new Bundle, each written by its declared type:
     * strings, a parcelable array for list and a string array for reasonTypeList.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      }
      if (arguments.containsKey("success_title")) {
        String successTitle = (String) arguments.get("success_title");
        __result.putString("success_title", successTitle);
      }
      if (arguments.containsKey("success_desc")) {
        String successDesc = (String) arguments.get("success_desc");
        __result.putString("success_desc", successDesc);
      }
      if (arguments.containsKey("list")) {
        CartItem[] list = (CartItem[]) arguments.get("list");
        __result.putParcelableArray("list", list);
      }
      // A stored summary_type is written in whichever form SummaryType supports, while an absent
      // key yields the SUCCESS default.
      if (arguments.containsKey("summary_type")) {
        SummaryType summaryType = (SummaryType) arguments.get("summary_type");
        // Parcelable is tried first; a null value also takes this branch, because
        // Parcelable.class.cast(null) returns null and putParcelable stores it.
        if (Parcelable.class.isAssignableFrom(SummaryType.class) || summaryType == null) {
          __result.putParcelable("summary_type", Parcelable.class.cast(summaryType));
        } else if (Serializable.class.isAssignableFrom(SummaryType.class)) {
          __result.putSerializable("summary_type", Serializable.class.cast(summaryType));
        } else {
          // Reached only when SummaryType is neither, and then every call with summary_type set
          // fails here.
          throw new UnsupportedOperationException(SummaryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no summary_type set, the receiving screen still gets SummaryType.SUCCESS, written
        // as a Serializable.
        __result.putSerializable("summary_type", SummaryType.SUCCESS);
      }
      if (arguments.containsKey("reasonTypeList")) {
        String[] reasonTypeList = (String[]) arguments.get("reasonTypeList");
        __result.putStringArray("reasonTypeList", reasonTypeList);
      }
      return __result;
    }

    /**
     * The id the navigation controller resolves against its graph; equals and hashCode both
     * include it.
     */
    @Override
    public int getActionId() {
      return R.id.return_delivery_info_to_order_summary;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuccessTitle() {
      return (String) arguments.get("success_title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSuccessDesc() {
      return (String) arguments.get("success_desc");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CartItem[] getList() {
      return (CartItem[]) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SummaryType getSummaryType() {
      return (SummaryType) arguments.get("summary_type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String[] getReasonTypeList() {
      return (String[]) arguments.get("reasonTypeList");
    }

    /**
     * Two actions are equal when each key is present in both or in neither, the values match
     * pairwise and the action ids agree. Presence is checked before value, so an absent key and a
     * key holding null count as different.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ReturnDeliveryInfoToOrderSummary that = (ReturnDeliveryInfoToOrderSummary) object;
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("success_title") != that.arguments.containsKey("success_title")) {
        return false;
      }
      if (getSuccessTitle() != null ? !getSuccessTitle().equals(that.getSuccessTitle()) : that.getSuccessTitle() != null) {
        return false;
      }
      if (arguments.containsKey("success_desc") != that.arguments.containsKey("success_desc")) {
        return false;
      }
      if (getSuccessDesc() != null ? !getSuccessDesc().equals(that.getSuccessDesc()) : that.getSuccessDesc() != null) {
        return false;
      }
      if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
        return false;
      }
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
      if (arguments.containsKey("summary_type") != that.arguments.containsKey("summary_type")) {
        return false;
      }
      if (getSummaryType() != null ? !getSummaryType().equals(that.getSummaryType()) : that.getSummaryType() != null) {
        return false;
      }
      if (arguments.containsKey("reasonTypeList") != that.arguments.containsKey("reasonTypeList")) {
        return false;
      }
      if (getReasonTypeList() != null ? !getReasonTypeList().equals(that.getReasonTypeList()) : that.getReasonTypeList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the six values and the action id with the multiply-by-31 scheme, counting null as
     * 0; with every argument null, the result is 31^7 wrapped to int, plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSuccessTitle() != null ? getSuccessTitle().hashCode() : 0);
      result = 31 * result + (getSuccessDesc() != null ? getSuccessDesc().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getList());
      result = 31 * result + (getSummaryType() != null ? getSummaryType().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getReasonTypeList());
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id first, then each value read from the map, showing null for unset ones.
     */
    @Override
    public String toString() {
      return "ReturnDeliveryInfoToOrderSummary(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", successTitle=" + getSuccessTitle()
          + ", successDesc=" + getSuccessDesc()
          + ", list=" + getList()
          + ", summaryType=" + getSummaryType()
          + ", reasonTypeList=" + getReasonTypeList()
          + "}";
    }
  }
}
