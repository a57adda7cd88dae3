/*
 * Binds the component_a101_over_than_10_card_detail_screen layout to final fields, one for the
 * root and one for each of six child views. Both inflate overloads create the view tree and
 * delegate to bind. bind resolves the children by id one after another and stops at the first one
 * it cannot find. A returned binding therefore always has every child set, and a failed one throws
 * without creating an instance.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ComponentA101OverThan10CardDetailScreenBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, set from the view passed to bind and returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ImageView colorRed;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout oldPrice;

  @NonNull
  public final TextView oldPriceText;

  /**
   * Only assigns its arguments; the lookups and failure handling live in bind.
   */
  public ComponentA101OverThan10CardDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clBorder, @NonNull ImageView colorRed,
      @NonNull TextView discountedPrice, @NonNull View divider, @NonNull FrameLayout oldPrice,
      @NonNull TextView oldPriceText) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.colorRed = colorRed;
    this.discountedPrice = discountedPrice;
    this.divider = divider;
    this.oldPrice = oldPrice;
    this.oldPriceText = oldPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified XML resource without a parent.
   */
  @NonNull
  public static ComponentA101OverThan10CardDetailScreenBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified XML resource and adds it to
   * {@code parent} if {@code attachToParent} is set.
   */
  @NonNull
  public static ComponentA101OverThan10CardDetailScreenBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the parent without adding the view; the addView below does the adding only on request.
    View root = inflater.inflate(R.layout.component_a101_over_than_10_card_detail_screen, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101OverThan10CardDetailScreenBinding}.
   *
   * @param rootView
   *          The view to which to bind.
   *
   * @return A new binding instance for the {@code rootView}.
   *
   * @throws NullPointerException
   *           if a required child view is missing.
   */
  @NonNull
  public static ComponentA101OverThan10CardDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so after a break id names exactly the child that was
    // not found.
    missingId: {
      id = R.id.cl_border;
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.color_red;
      ImageView colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.old_price;
      FrameLayout oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child lookup has succeeded; any other
      // root type throws ClassCastException here.
      return new ComponentA101OverThan10CardDetailScreenBinding((ConstraintLayout) rootView,
          clBorder, colorRed, discountedPrice, divider, oldPrice, oldPriceText);
    }
    // The failing id is turned into its resource name, for instance package:id/old_price when
    // old_price is the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
