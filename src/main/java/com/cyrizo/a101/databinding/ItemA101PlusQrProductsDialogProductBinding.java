/*
 * A view binding for a product card in the QR products dialog, with no bindable variables. inflate
 * creates the card layout and delegates to bind. bind looks up each required child by id and
 * builds the binding, or throws an exception naming the first id it could not find.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrizo.a101.R;

public final class ItemA101PlusQrProductsDialogProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivProduct;

  public ItemA101PlusQrProductsDialogProductBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivProduct) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivProduct = ivProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemA101PlusQrProductsDialogProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemA101PlusQrProductsDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterward, so bind always receives the
    // card itself and not the parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_a101_plus_qr_products_dialog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemA101PlusQrProductsDialogProductBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error names the missing one
    int id;
    // The labeled block lets each failed lookup jump to the single error path with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      return new ItemA101PlusQrProductsDialogProductBinding((CardView) rootView, clContainer,
          ivProduct);
    }
    // Converts the id to its resource name for the message. Example: if cl_container is found but
    // iv_product is not, the message names iv_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
