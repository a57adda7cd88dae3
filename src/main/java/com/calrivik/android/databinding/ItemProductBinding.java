/*
 * Binds the item_product layout to a holder with fourteen final fields: the ConstraintLayout root
 * plus thirteen typed child references, one of them a nested binding for an included layout.
 * inflate builds the views and passes the root to bind, which looks up each child in a fixed order
 * and stops at the first one absent. Because every field is assigned once in the constructor and
 * bind throws before construction on any gap, a returned instance never holds a missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BasketButton;
import com.calrivik.android.ui.component.A101Button;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101BasketButton btnBasket;

  @NonNull
  public final A101Button btnOutOfStock;

  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ComponentA101DiscountRateBinding discountRateCard;

  @NonNull
  public final ImageView ivAssortmentBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPromotionBadge;

  @NonNull
  public final ImageView productBadge;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and several share a type: four ImageViews (ivAssortmentBadge,
   * ivBadge, ivIcon, productBadge) and three TextViews; reordering them still compiles but
   * silently assigns views to the wrong fields, so this order must match the call in bind.
   */
  public ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull A101BasketButton btnBasket,
      @NonNull A101Button btnOutOfStock, @NonNull ConstraintLayout clBadge,
      @NonNull MaterialCardView clBorder, @NonNull ComponentA101DiscountRateBinding discountRateCard,
      @NonNull ImageView ivAssortmentBadge, @NonNull ImageView ivBadge, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPromotionBadge, @NonNull ImageView productBadge,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBasket = btnBasket;
    this.btnOutOfStock = btnOutOfStock;
    this.clBadge = clBadge;
    this.clBorder = clBorder;
    this.discountRateCard = discountRateCard;
    this.ivAssortmentBadge = ivAssortmentBadge;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.llPromotionBadge = llPromotionBadge;
    this.productBadge = productBadge;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the item_product root itself; addView attaches it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Lookups run in this fixed sequence and the first null breaks out with id still set to that
    // view, so if both btn_basket and tv_title were absent the error would report btn_basket and
    // the remaining lookups would never run.
    missingId: {
      id = R.id.btn_basket;
      A101BasketButton btnBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnBasket == null) {
        break missingId;
      }

      id = R.id.btnOutOfStock;
      A101Button btnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      id = R.id.cl_badge;
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      id = R.id.cl_border;
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.discount_rate_card;
      // The included layout is first located as a plain View, since its concrete type comes from
      // the included layout rather than this file.
      View discountRateCard = ViewBindings.findChildViewById(rootView, id);
      if (discountRateCard == null) {
        break missingId;
      }
      // The found view is passed to ComponentA101DiscountRateBinding.bind, so the discountRateCard
      // field holds that nested binding and not the View itself; its children are reached through
      // it.
      ComponentA101DiscountRateBinding binding_discountRateCard = ComponentA101DiscountRateBinding.bind(discountRateCard);

      id = R.id.iv_assortment_badge;
      ImageView ivAssortmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAssortmentBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_promotion_badge;
      LinearLayout llPromotionBadge = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionBadge == null) {
        break missingId;
      }

      id = R.id.product_badge;
      ImageView productBadge = ViewBindings.findChildViewById(rootView, id);
      if (productBadge == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root cast assumes item_product's
      // top element is a ConstraintLayout.
      return new ItemProductBinding((ConstraintLayout) rootView, btnBasket, btnOutOfStock, clBadge,
          clBorder, binding_discountRateCard, ivAssortmentBadge, ivBadge, ivIcon, llPromotionBadge,
          productBadge, tvDiscountPrice, tvPrice, tvTitle);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null; getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
