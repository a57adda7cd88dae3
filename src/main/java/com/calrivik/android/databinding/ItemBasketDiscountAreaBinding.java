/*
 * Holds typed references to the views of the item_basket_discount_area layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID, wraps the included discount_rate_card view in its
 * own binding, and hands everything to the constructor. A binding is produced only when every
 * lookup succeeds; a missing view ends bind with an exception. The root must be a
 * ConstraintLayout, because bind casts it to one.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemBasketDiscountAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101BasketButton btnBasket;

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
   * Stores each reference as given, with no checks of its own; bind is the path that makes sure
   * none is null before calling this.
   */
  public ItemBasketDiscountAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101BasketButton btnBasket, @NonNull ConstraintLayout clBadge,
      @NonNull MaterialCardView clBorder, @NonNull ComponentA101DiscountRateBinding discountRateCard,
      @NonNull ImageView ivAssortmentBadge, @NonNull ImageView ivBadge, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPromotionBadge, @NonNull ImageView productBadge,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBasket = btnBasket;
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
  public static ItemBasketDiscountAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketDiscountAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would then return
    // parent instead of the layout's own root. Here parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.item_basket_discount_area, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketDiscountAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_basket;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the ID is absent. IDs are checked top to bottom in this fixed
      // order.
      A101BasketButton btnBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnBasket == null) {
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
      // Fetched as a plain View because it is the root of an included layout, which is bound
      // separately just below.
      View discountRateCard = ViewBindings.findChildViewById(rootView, id);
      if (discountRateCard == null) {
        break missingId;
      }
      // The included view goes through the nested binding's bind. Any exception from it propagates
      // out of this method before the remaining IDs are checked.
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

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ItemBasketDiscountAreaBinding((ConstraintLayout) rootView, btnBasket, clBadge,
          clBorder, binding_discountRateCard, ivAssortmentBadge, ivBadge, ivIcon, llPromotionBadge,
          productBadge, tvDiscountPrice, tvPrice, tvTitle);
    }
    // id still holds the ID that failed, since each step assigns it before its lookup. For
    // example, if iv_badge and tv_title were both absent, only iv_badge is named, because the
    // search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
