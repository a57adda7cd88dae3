/*
 * Binds the item_add_regular_and_retirement_coupon layout, which has two RoundableLayout children,
 * each with its own ImageView. inflate creates the tree and calls bind, and bind also accepts an
 * existing tree. bind checks the four ids in turn and returns a binding only when all four are
 * present; otherwise it throws, naming the first absent one.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemAddRegularAndRetirementCouponBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRetirementIcon;

  /**
   * The two RoundableLayout fields are looked up by separate ids, so they are two distinct
   * children and not the root.
   */
  @NonNull
  public final RoundableLayout rlRegularCoupon;

  @NonNull
  public final RoundableLayout rlRetirementCoupon;

  public ItemAddRegularAndRetirementCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRetirementIcon,
      @NonNull RoundableLayout rlRegularCoupon, @NonNull RoundableLayout rlRetirementCoupon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRetirementIcon = ivRetirementIcon;
    this.rlRegularCoupon = rlRegularCoupon;
    this.rlRetirementCoupon = rlRetirementCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRegularAndRetirementCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRegularAndRetirementCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_add_regular_and_retirement_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRegularAndRetirementCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is iv_icon, iv_retirement_icon, rl_regular_coupon, rl_retirement_coupon. For example,
    // if both image ids are absent, the exception names iv_icon, because that is the first lookup.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_retirement_icon;
      ImageView ivRetirementIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRetirementIcon == null) {
        break missingId;
      }

      id = R.id.rl_regular_coupon;
      RoundableLayout rlRegularCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlRegularCoupon == null) {
        break missingId;
      }

      id = R.id.rl_retirement_coupon;
      RoundableLayout rlRetirementCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlRetirementCoupon == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all four children are non-null here.
      return new ItemAddRegularAndRetirementCouponBinding((ConstraintLayout) rootView, ivIcon,
          ivRetirementIcon, rlRegularCoupon, rlRetirementCoupon);
    }
    // id still holds the lookup that broke out; its resource name makes the error text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
