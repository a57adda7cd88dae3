/*
 * Gives typed access to the views of the component_a101_over_than_10_card layout, so callers need
 * no lookups of their own. Both inflate overloads build the hierarchy and pass its root to bind.
 * bind finds each required child by id in a fixed order and either returns a fully populated
 * instance or throws. Every field is final and set once by the constructor.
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

public final class ComponentA101OverThan10CardBinding implements ViewBinding {
  /**
   * Root of the layout, which bind gets by casting the view it receives; getRoot returns it.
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
   * Stores the views as given without any lookup or check, so a caller other than bind must supply
   * matching views itself.
   */
  public ComponentA101OverThan10CardBinding(@NonNull ConstraintLayout rootView,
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
  public static ComponentA101OverThan10CardBinding inflate(@NonNull
      LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified XML resource and adds it to
   * {@code parent} if {@code attachToParent} is set.
   */
  @NonNull
  public static ComponentA101OverThan10CardBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even though attachment is off, so the root receives
    // layout params generated from that parent; attaching, if wanted, happens separately below.
    View root = inflater.inflate(R.layout.component_a101_over_than_10_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101OverThan10CardBinding}.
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
  public static ComponentA101OverThan10CardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break from this block leaves the id of the first
    // missing child for the error message; later children are not checked once one is absent.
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

      // The cast runs only after all six children are found; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ComponentA101OverThan10CardBinding((ConstraintLayout) rootView, clBorder, colorRed,
          discountedPrice, divider, oldPrice, oldPriceText);
    }
    // For example, if cl_border is present but color_red is absent, id is R.id.color_red, and
    // getResourceName turns it into its full package:id/color_red name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
