/*
 * Wraps the item_applied_promotions layout, a ConstraintLayout root with two TextViews, in an
 * object holding direct references to them. inflate builds the tree and passes its root to bind.
 * bind finds tv_discount_desc, then tv_discount_price, and constructs the binding only when both
 * exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemAppliedPromotionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvDiscountPrice;

  public ItemAppliedPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscountDesc, @NonNull TextView tvDiscountPrice) {
    this.rootView = rootView;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountPrice = tvDiscountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppliedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_applied_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppliedPromotionsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_discount_desc;
      TextView tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      // Reached only after tv_discount_desc was found, so if both ids are absent the message names
      // tv_discount_desc.
      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAppliedPromotionsBinding((ConstraintLayout) rootView, tvDiscountDesc,
          tvDiscountPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
