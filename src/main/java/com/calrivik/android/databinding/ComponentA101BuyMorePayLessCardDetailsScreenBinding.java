/*
 * Holds typed references to the views of the component_a101_buy_more_pay_less_card_details_screen
 * layout, whose root is a ConstraintLayout holding a MaterialCardView, three TextViews, two
 * ImageViews and a FrameLayout. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing root to bind. Both paths end in bind, which looks up the seven
 * children by id in field order. It then either returns a binding holding all of them or throws,
 * naming the first id it could not find.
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

public final class ComponentA101BuyMorePayLessCardDetailsScreenBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the view it is given to ConstraintLayout, so a root of
   * any other class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Stores the views as given without checking them; bind calls this only after every lookup has
   * returned a non-null view.
   */
  public ComponentA101BuyMorePayLessCardDetailsScreenBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialCardView clBorder,
      @NonNull TextView discountPieceText, @NonNull TextView discountedPrice,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull FrameLayout oldPrice,
      @NonNull TextView oldPriceText) {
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
  public static ComponentA101BuyMorePayLessCardDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams from a container
    // and nothing is attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentA101BuyMorePayLessCardDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build LayoutParams for
    // the root from the parent's type, while the attach step is left to the code below;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.component_a101_buy_more_pay_less_card_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentA101BuyMorePayLessCardDetailsScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.cl_border;
      // Each result is cast to the declared variable type, so a child with the right id but a
      // different class fails with ClassCastException rather than the missing-view exception.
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

      // Reaching here means all seven lookups returned non-null.
      return new ComponentA101BuyMorePayLessCardDetailsScreenBinding((ConstraintLayout) rootView,
          clBorder, discountPieceText, discountedPrice, imageView3, imageView4, oldPrice,
          oldPriceText);
    }
    // Reached only through a break, so id still holds the id tried last; if cl_border is present
    // but discount_piece_text is absent, the message names discount_piece_text and the five later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
