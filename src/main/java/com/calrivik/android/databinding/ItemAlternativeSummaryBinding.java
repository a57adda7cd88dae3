/*
 * Gathers the 24 child views of the item_alternative_summary layout, plus its ConstraintLayout
 * root, into one object of final typed references. inflate creates the view tree and calls bind.
 * bind resolves every child by id and stops at the first one absent. Only when all 24 are present
 * does it call the constructor, passing them in the same order as the fields. The object holds no
 * other state, so it belongs to exactly one inflated tree, and lookup order matters only for which
 * id an exception names.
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

public final class ItemAlternativeSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlternative;

  /**
   * Typed as MaterialCardView, so the element with id cl_alternative_image_border must be a
   * MaterialCardView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView clAlternativeImageBorder;

  @NonNull
  public final ConstraintLayout clAlternativeProduct;

  @NonNull
  public final ConstraintLayout clReal;

  @NonNull
  public final MaterialCardView clRealImageBorder;

  @NonNull
  public final ConstraintLayout clRealProduct;

  @NonNull
  public final ImageView ivAlternativeProduct;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivRealProduct;

  @NonNull
  public final LinearLayout llNote;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. It is bound like the other views
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline spaceAlternativeProduct;

  @NonNull
  public final Guideline spaceRealProduct;

  @NonNull
  public final TextView tvAlternativeDiscountPrice;

  @NonNull
  public final TextView tvAlternativeInfo;

  @NonNull
  public final TextView tvAlternativePrice;

  @NonNull
  public final TextView tvAlternativeProductQty;

  @NonNull
  public final TextView tvAlternativeTitle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRealProductAlternativeInfo;

  @NonNull
  public final TextView tvRealProductQty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and all 24 children in field order. Passing views from two different inflations
   * would leave getRoot pointing at a tree that does not contain the other fields.
   */
  public ItemAlternativeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlternative,
      @NonNull MaterialCardView clAlternativeImageBorder,
      @NonNull ConstraintLayout clAlternativeProduct, @NonNull ConstraintLayout clReal,
      @NonNull MaterialCardView clRealImageBorder, @NonNull ConstraintLayout clRealProduct,
      @NonNull ImageView ivAlternativeProduct, @NonNull ImageView ivDots, @NonNull ImageView ivNote,
      @NonNull ImageView ivRealProduct, @NonNull LinearLayout llNote,
      @NonNull Guideline spaceAlternativeProduct, @NonNull Guideline spaceRealProduct,
      @NonNull TextView tvAlternativeDiscountPrice, @NonNull TextView tvAlternativeInfo,
      @NonNull TextView tvAlternativePrice, @NonNull TextView tvAlternativeProductQty,
      @NonNull TextView tvAlternativeTitle, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvNote, @NonNull TextView tvRealPrice,
      @NonNull TextView tvRealProductAlternativeInfo, @NonNull TextView tvRealProductQty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAlternative = clAlternative;
    this.clAlternativeImageBorder = clAlternativeImageBorder;
    this.clAlternativeProduct = clAlternativeProduct;
    this.clReal = clReal;
    this.clRealImageBorder = clRealImageBorder;
    this.clRealProduct = clRealProduct;
    this.ivAlternativeProduct = ivAlternativeProduct;
    this.ivDots = ivDots;
    this.ivNote = ivNote;
    this.ivRealProduct = ivRealProduct;
    this.llNote = llNote;
    this.spaceAlternativeProduct = spaceAlternativeProduct;
    this.spaceRealProduct = spaceRealProduct;
    this.tvAlternativeDiscountPrice = tvAlternativeDiscountPrice;
    this.tvAlternativeInfo = tvAlternativeInfo;
    this.tvAlternativePrice = tvAlternativePrice;
    this.tvAlternativeProductQty = tvAlternativeProductQty;
    this.tvAlternativeTitle = tvAlternativeTitle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNote = tvNote;
    this.tvRealPrice = tvRealPrice;
    this.tvRealProductAlternativeInfo = tvRealProductAlternativeInfo;
    this.tvRealProductQty = tvRealProductQty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller places into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlternativeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlternativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; the view joins parent
    // solely through the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_alternative_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlternativeSummaryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // Lookups run in the order below, so if both cl_alternative and tv_title were absent the
      // exception would name cl_alternative, the first one tried.
      id = R.id.cl_alternative;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type means a view of the wrong class fails with a ClassCastException at this assignment
      // rather than yielding null.
      ConstraintLayout clAlternative = ViewBindings.findChildViewById(rootView, id);
      if (clAlternative == null) {
        break missingId;
      }

      id = R.id.cl_alternative_image_border;
      MaterialCardView clAlternativeImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (clAlternativeImageBorder == null) {
        break missingId;
      }

      id = R.id.cl_alternative_product;
      ConstraintLayout clAlternativeProduct = ViewBindings.findChildViewById(rootView, id);
      if (clAlternativeProduct == null) {
        break missingId;
      }

      id = R.id.cl_real;
      ConstraintLayout clReal = ViewBindings.findChildViewById(rootView, id);
      if (clReal == null) {
        break missingId;
      }

      id = R.id.cl_real_image_border;
      MaterialCardView clRealImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (clRealImageBorder == null) {
        break missingId;
      }

      id = R.id.cl_real_product;
      ConstraintLayout clRealProduct = ViewBindings.findChildViewById(rootView, id);
      if (clRealProduct == null) {
        break missingId;
      }

      id = R.id.iv_alternative_product;
      ImageView ivAlternativeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeProduct == null) {
        break missingId;
      }

      id = R.id.iv_dots;
      ImageView ivDots = ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_real_product;
      ImageView ivRealProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRealProduct == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.space_alternative_product;
      Guideline spaceAlternativeProduct = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlternativeProduct == null) {
        break missingId;
      }

      id = R.id.space_real_product;
      Guideline spaceRealProduct = ViewBindings.findChildViewById(rootView, id);
      if (spaceRealProduct == null) {
        break missingId;
      }

      id = R.id.tv_alternative_discount_price;
      TextView tvAlternativeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_alternative_info;
      TextView tvAlternativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeInfo == null) {
        break missingId;
      }

      id = R.id.tv_alternative_price;
      TextView tvAlternativePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativePrice == null) {
        break missingId;
      }

      id = R.id.tv_alternative_product_qty;
      TextView tvAlternativeProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeProductQty == null) {
        break missingId;
      }

      id = R.id.tv_alternative_title;
      TextView tvAlternativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_product_alternative_info;
      TextView tvRealProductAlternativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProductAlternativeInfo == null) {
        break missingId;
      }

      id = R.id.tv_real_product_qty;
      TextView tvRealProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProductQty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameter order. Since 11 of them are TextViews and 4
      // are ImageViews, swapping two of the same type would still compile but bind the wrong
      // views.
      return new ItemAlternativeSummaryBinding((ConstraintLayout) rootView, clAlternative,
          clAlternativeImageBorder, clAlternativeProduct, clReal, clRealImageBorder, clRealProduct,
          ivAlternativeProduct, ivDots, ivNote, ivRealProduct, llNote, spaceAlternativeProduct,
          spaceRealProduct, tvAlternativeDiscountPrice, tvAlternativeInfo, tvAlternativePrice,
          tvAlternativeProductQty, tvAlternativeTitle, tvDiscountPrice, tvNote, tvRealPrice,
          tvRealProductAlternativeInfo, tvRealProductQty, tvTitle);
    }
    // Each step assigns id before searching, so id holds the value of the lookup that failed;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see an unchecked NullPointerException, so any layout resource resolved for
    // item_alternative_summary must contain all 24 ids or bind crashes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
