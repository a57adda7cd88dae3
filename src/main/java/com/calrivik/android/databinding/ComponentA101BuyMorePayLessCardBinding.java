/*
 * Binds the card, price texts, two images and old-price frame of a buy-more-pay-less card whose
 * layout has a ConstraintLayout root, and returns that root from getRoot. Here inflate creates the
 * root itself and adds it to a parent only when asked. Both inflate overloads end in bind, which
 * also accepts views inflated elsewhere. bind finds each required child by ID in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing view.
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
import java.lang.NullPointerException;
import java.lang.String;

public final class ComponentA101BuyMorePayLessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final TextView discountPieceText;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final FrameLayout oldPrice;

  @NonNull
  public final TextView oldPriceText;

  private ComponentA101BuyMorePayLessCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView clBorder, @NonNull TextView discountPieceText, @NonNull TextView discountedPrice, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull FrameLayout oldPrice, @NonNull TextView oldPriceText) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.discountPieceText = discountPieceText;
    this.discountedPrice = discountedPrice;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.oldPrice = oldPrice;
    this.oldPriceText = oldPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101BuyMorePayLessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment: the root is created detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentA101BuyMorePayLessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_a101_buy_more_pay_less_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only this card's own
    // views.
    return bind(root);
  }

  @NonNull
  public static ComponentA101BuyMorePayLessCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_border;
      // findChildViewById is generic, so its result is cast to MaterialCardView here. A cl_border
      // view of another type throws a ClassCastException rather than reaching the missing-ID path.
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.discount_piece_text;
      TextView discountPieceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPieceText == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      // The root cast requires the view passed to bind to be a ConstraintLayout, to match
      // getRoot's return type; any other root throws a ClassCastException.
      return new ComponentA101BuyMorePayLessCardBinding((ConstraintLayout) rootView, clBorder, discountPieceText, discountedPrice, imageView3, imageView4, oldPrice, oldPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
