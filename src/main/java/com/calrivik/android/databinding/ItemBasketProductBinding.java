/*
 * Gives typed references to the views of the item_basket_product layout, among them a SwipeLayout,
 * a delete area and two note rows. Inflation goes through the inflate overloads into bind. bind
 * checks twenty IDs in a fixed order, takes the root itself as clRoot, and only then builds the
 * object. The first absent ID stops the process with an exception. Because the root is passed as
 * both rootView and clRoot, bind always fills those two fields with the same ConstraintLayout.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.calrivik.android.ui.component.A101BasketButton;
import com.calrivik.android.ui.component.A101Bubble;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemBasketProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Bubble basketQtyBubbleInfo;

  @NonNull
  public final A101BasketButton btnBasket;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivNoteBlue;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llNoteBlack;

  @NonNull
  public final LinearLayout llNoteBlue;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteBlue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes rootView and clRoot as separate arguments, although bind passes the same object for
   * both, so code reading either field sees the same view.
   */
  public ItemBasketProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Bubble basketQtyBubbleInfo, @NonNull A101BasketButton btnBasket,
      @NonNull ConstraintLayout cl, @NonNull MaterialCardView clBorder,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flDelete, @NonNull Guideline guideline,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull ImageView ivNote,
      @NonNull ImageView ivNoteBlue, @NonNull ImageView ivRemove, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llNoteBlack, @NonNull LinearLayout llNoteBlue,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDiscountPrice, @NonNull TextView tvNote,
      @NonNull TextView tvNoteBlue, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.basketQtyBubbleInfo = basketQtyBubbleInfo;
    this.btnBasket = btnBasket;
    this.cl = cl;
    this.clBorder = clBorder;
    this.clRoot = clRoot;
    this.flDelete = flDelete;
    this.guideline = guideline;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivNote = ivNote;
    this.ivNoteBlue = ivNoteBlue;
    this.ivRemove = ivRemove;
    this.llMiddle = llMiddle;
    this.llNoteBlack = llNoteBlack;
    this.llNoteBlue = llNoteBlue;
    this.swipeLayout = swipeLayout;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNote = tvNote;
    this.tvNoteBlue = tvNoteBlue;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // returning parent instead would make bind search the wrong tree and fail the cast.
    View root = inflater.inflate(R.layout.item_basket_product, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.basket_qty_bubble_info;
      // Lookups run in this order. Reordering them changes which ID is reported when several are
      // missing, but not whether bind succeeds.
      A101Bubble basketQtyBubbleInfo = ViewBindings.findChildViewById(rootView, id);
      if (basketQtyBubbleInfo == null) {
        break missingId;
      }

      id = R.id.btn_basket;
      A101BasketButton btnBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnBasket == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_border;
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById searches only beneath rootView, so the root is
      // used directly. This step cannot return null, but the cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Looked up like the visible views; if the layout has no guideline ID, bind fails here even
      // though nothing is drawn for it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_note_blue;
      ImageView ivNoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteBlue == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_note_black;
      LinearLayout llNoteBlack = ViewBindings.findChildViewById(rootView, id);
      if (llNoteBlack == null) {
        break missingId;
      }

      id = R.id.ll_note_blue;
      LinearLayout llNoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (llNoteBlue == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // Must be a SwipeLayout or a subclass. The generic lookup's result is cast at this
      // assignment, so a different view type under this ID throws ClassCastException rather than
      // returning null.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      id = R.id.tv_note_blue;
      TextView tvNoteBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBlue == null) {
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

      // Reached only after all twenty lookups returned non-null. The root reaches the constructor
      // twice, once through this cast and once as clRoot.
      return new ItemBasketProductBinding((ConstraintLayout) rootView, basketQtyBubbleInfo,
          btnBasket, cl, clBorder, clRoot, flDelete, guideline, ivDelete, ivIcon, ivNote,
          ivNoteBlue, ivRemove, llMiddle, llNoteBlack, llNoteBlue, swipeLayout, tvDiscountPrice,
          tvNote, tvNoteBlue, tvPrice, tvTitle);
    }
    // id holds whichever lookup failed. For example, a layout lacking swipe_layout arrives here
    // with id equal to R.id.swipe_layout, and none of the lookups after it were attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
