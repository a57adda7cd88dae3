/*
 * Inflates the coupon item layout, whose root is a RoundableLayout, and keeps typed references to
 * ten child views, including a DashedLine, a Guideline and two LinearLayouts. Both inflate
 * overloads funnel into bind, which resolves each child in a fixed order and throws
 * NullPointerException for the first missing id, so only complete bindings are built. getRoot
 * returns the RoundableLayout type rather than a plain View, so callers get it without a cast.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.common.DashedLine;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final DashedLine divPartial;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCouponDetail;

  @NonNull
  public final LinearLayout llExpirationDate;

  @NonNull
  public final TextView tvCouponCampaignDesc;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponExpirationDate;

  @NonNull
  public final TextView tvCouponValue;

  /**
   * Takes views already resolved by bind and assigns them unchanged, with no lookup or validation.
   */
  public ItemMyCouponBinding(@NonNull RoundableLayout rootView, @NonNull View div,
      @NonNull DashedLine divPartial, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llCouponDetail, @NonNull LinearLayout llExpirationDate,
      @NonNull TextView tvCouponCampaignDesc, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponExpirationDate, @NonNull TextView tvCouponValue) {
    this.rootView = rootView;
    this.div = div;
    this.divPartial = divPartial;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.llCouponDetail = llCouponDetail;
    this.llExpirationDate = llExpirationDate;
    this.tvCouponCampaignDesc = tvCouponCampaignDesc;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponExpirationDate = tvCouponExpirationDate;
    this.tvCouponValue = tvCouponValue;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only for layout params. The
    // attach step follows, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the ten lookups, so on a break it still holds the failing
    // id. For example, if div is present but div_partial is not, the block exits at the second
    // lookup with id equal to R.id.div_partial.
    int id;
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div_partial;
      DashedLine divPartial = ViewBindings.findChildViewById(rootView, id);
      if (divPartial == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_coupon_detail;
      LinearLayout llCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCouponDetail == null) {
        break missingId;
      }

      id = R.id.ll_expiration_date;
      LinearLayout llExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_campaign_desc;
      TextView tvCouponCampaignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCampaignDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expiration_date;
      TextView tvCouponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. Casting rootView to RoundableLayout throws
      // ClassCastException if the layout root has a different type.
      return new ItemMyCouponBinding((RoundableLayout) rootView, div, divPartial, guideline,
          ivArrow, llCouponDetail, llExpirationDate, tvCouponCampaignDesc, tvCouponDesc,
          tvCouponExpirationDate, tvCouponValue);
    }
    // Converts the failing id into its resource name so the exception message identifies the view
    // by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
