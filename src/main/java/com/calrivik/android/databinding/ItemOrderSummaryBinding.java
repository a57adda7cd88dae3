/*
 * Gives typed access to the fourteen child views of the item_order_summary layout under a
 * ConstraintLayout root: a MaterialCardView, a ConstraintLayout, two Guidelines, two ImageViews, a
 * LinearLayout and seven TextViews. inflate builds the tree and hands its root to bind, which
 * looks each child up by id in a fixed order, throws on the first one absent, and otherwise passes
 * all of them to the constructor in that same order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the border in the product image item, this card is a child found by the cl_border id,
   * not the root.
   */
  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Typed as Guideline, like guideline above; an element with the space id of another class makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final Guideline space;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvReasonInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Values are stored one-to-one into same-named fields. Two Guideline and seven TextView
   * parameters sit close together, so a reordering here that is not mirrored in bind still
   * compiles but swaps views, such as tvPrice and tvDiscountPrice.
   */
  public ItemOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clBorder, @NonNull ConstraintLayout clTop,
      @NonNull Guideline guideline, @NonNull ImageView ivNote, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llNote, @NonNull Guideline space,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvInfo, @NonNull TextView tvNote,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvReasonInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.clTop = clTop;
    this.guideline = guideline;
    this.ivNote = ivNote;
    this.ivProduct = ivProduct;
    this.llNote = llNote;
    this.space = space;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInfo = tvInfo;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvReasonInfo = tvReasonInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSummaryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name a missing one.
    int id;
    missingId: {
      // Each lookup sets id first, so if cl_border is found and cl_top is missing, id is
      // R.id.cl_top when the break leaves the block and only that name appears in the exception.
      id = R.id.cl_border;
      // The generic result is cast to MaterialCardView at this assignment, so a cl_border element
      // of a different class throws ClassCastException rather than the missing-view error.
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.space;
      Guideline space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_reason_info;
      TextView tvReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonInfo == null) {
        break missingId;
      }

      // tv_title is the last of the fourteen lookups; getting past it means every argument below
      // is non-null.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root class is reported
      // only for a layout whose children are all present.
      return new ItemOrderSummaryBinding((ConstraintLayout) rootView, clBorder, clTop, guideline,
          ivNote, ivProduct, llNote, space, tvDiscountPrice, tvInfo, tvNote, tvPrice, tvQty,
          tvReasonInfo, tvTitle);
    }
    // Reached only via a break; getResourceName converts the failing id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
