/*
 * Gives typed access to the twenty child views of the item_order_detail_header layout: four
 * ConstraintLayouts, a plain View, six ImageViews, four RecyclerViews and five TextViews under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks each
 * child up by id in a fixed sequence, stops at the first one absent and throws naming it, and
 * otherwise passes every view to the constructor. The fields are final, so one binding stays tied
 * to one inflated tree; a different tree needs its own bind call.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

/**
 * Every field is set once in the constructor; when built through bind none of them is null,
 * because bind throws before construction if any lookup fails.
 */
public final class ItemOrderDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlternative;

  @NonNull
  public final ConstraintLayout clAlternativeHeader;

  @NonNull
  public final ConstraintLayout clBubbleMessage;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as plain View, so any view class carrying the divider3 id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivAlternativeArrow;

  @NonNull
  public final ImageView ivAlternativeHeaderIcon;

  @NonNull
  public final ImageView ivAlternativeHorizontalProductsWithout;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivItemsHorizontalProductsWithout;

  @NonNull
  public final ImageView ivProdArrow;

  @NonNull
  public final RecyclerView rvAlternativeHorizontalProducts;

  @NonNull
  public final RecyclerView rvAlternativeItems;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvItemsHorizontalProducts;

  @NonNull
  public final TextView tvAlternativeHeaderTitle;

  @NonNull
  public final TextView tvAlternativeProductCount;

  @NonNull
  public final TextView tvBubbleMessage;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvProductCount;

  public ItemOrderDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlternative, @NonNull ConstraintLayout clAlternativeHeader,
      @NonNull ConstraintLayout clBubbleMessage, @NonNull ConstraintLayout clHeader,
      @NonNull View divider3, @NonNull ImageView ivAlternativeArrow,
      @NonNull ImageView ivAlternativeHeaderIcon,
      @NonNull ImageView ivAlternativeHorizontalProductsWithout, @NonNull ImageView ivHeaderIcon,
      @NonNull ImageView ivItemsHorizontalProductsWithout, @NonNull ImageView ivProdArrow,
      @NonNull RecyclerView rvAlternativeHorizontalProducts,
      @NonNull RecyclerView rvAlternativeItems, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvItemsHorizontalProducts,
      @NonNull TextView tvAlternativeHeaderTitle,
      @NonNull TextView tvAlternativeProductCount, @NonNull TextView tvBubbleMessage,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.clAlternative = clAlternative;
    this.clAlternativeHeader = clAlternativeHeader;
    this.clBubbleMessage = clBubbleMessage;
    this.clHeader = clHeader;
    this.divider3 = divider3;
    this.ivAlternativeArrow = ivAlternativeArrow;
    this.ivAlternativeHeaderIcon = ivAlternativeHeaderIcon;
    this.ivAlternativeHorizontalProductsWithout = ivAlternativeHorizontalProductsWithout;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivItemsHorizontalProductsWithout = ivItemsHorizontalProductsWithout;
    this.ivProdArrow = ivProdArrow;
    this.rvAlternativeHorizontalProducts = rvAlternativeHorizontalProducts;
    this.rvAlternativeItems = rvAlternativeItems;
    this.rvItems = rvItems;
    this.rvItemsHorizontalProducts = rvItemsHorizontalProducts;
    this.tvAlternativeHeaderTitle = tvAlternativeHeaderTitle;
    this.tvAlternativeProductCount = tvAlternativeProductCount;
    this.tvBubbleMessage = tvBubbleMessage;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can build fitting layout params; this call
    // never attaches the root.
    View root = inflater.inflate(R.layout.item_order_detail_header, parent, false);
    // Attaching is a separate step from inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name a missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one overwrites id before searching, so when
      // several views are missing only the first in this sequence is reported; with the first
      // three present and cl_header absent, the message names cl_header even if later ids are
      // missing too.
      id = R.id.cl_alternative;
      // findChildViewById is generic, so Java casts its result to ConstraintLayout at this
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of reaching the missing-view path.
      ConstraintLayout clAlternative = ViewBindings.findChildViewById(rootView, id);
      if (clAlternative == null) {
        break missingId;
      }

      id = R.id.cl_alternative_header;
      ConstraintLayout clAlternativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAlternativeHeader == null) {
        break missingId;
      }

      id = R.id.cl_bubble_message;
      ConstraintLayout clBubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleMessage == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_alternative_arrow;
      ImageView ivAlternativeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeArrow == null) {
        break missingId;
      }

      id = R.id.iv_alternative_header_icon;
      ImageView ivAlternativeHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_alternative_horizontal_products_without;
      ImageView ivAlternativeHorizontalProductsWithout = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeHorizontalProductsWithout == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      ImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_items_horizontal_products_without;
      ImageView ivItemsHorizontalProductsWithout = ViewBindings.findChildViewById(rootView, id);
      if (ivItemsHorizontalProductsWithout == null) {
        break missingId;
      }

      id = R.id.iv_prod_arrow;
      ImageView ivProdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProdArrow == null) {
        break missingId;
      }

      // The four RecyclerView lookups only find the lists; this class sets no adapter on any of
      // them.
      id = R.id.rv_alternative_horizontal_products;
      RecyclerView rvAlternativeHorizontalProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeHorizontalProducts == null) {
        break missingId;
      }

      id = R.id.rv_alternative_items;
      RecyclerView rvAlternativeItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeItems == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_items_horizontal_products;
      RecyclerView rvItemsHorizontalProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsHorizontalProducts == null) {
        break missingId;
      }

      // The five TextView lookups follow; bind only stores references, so their text stays as the
      // layout defines it.
      id = R.id.tv_alternative_header_title;
      TextView tvAlternativeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_alternative_product_count;
      TextView tvAlternativeProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeProductCount == null) {
        break missingId;
      }

      id = R.id.tv_bubble_message;
      TextView tvBubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMessage == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // This is the twentieth and last lookup; passing it means every field argument below is
      // non-null.
      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every child id was found.
      return new ItemOrderDetailHeaderBinding((ConstraintLayout) rootView, clAlternative,
          clAlternativeHeader, clBubbleMessage, clHeader, divider3, ivAlternativeArrow,
          ivAlternativeHeaderIcon, ivAlternativeHorizontalProductsWithout, ivHeaderIcon,
          ivItemsHorizontalProductsWithout, ivProdArrow, rvAlternativeHorizontalProducts,
          rvAlternativeItems, rvItems, rvItemsHorizontalProducts, tvAlternativeHeaderTitle,
          tvAlternativeProductCount, tvBubbleMessage, tvHeaderTitle, tvProductCount);
    }
    // Only reachable through a break, so id is the resource id of the first missing view, and
    // getResourceName turns it into a readable package:id/entry name, for example ending in
    // id/tv_product_count when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child is reported with a NullPointerException, so callers never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
