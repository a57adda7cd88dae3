/*
 * Wraps the item_basket_persona_product layout, whose one required child is an included product
 * item exposed as an ItemProductBinding. The inflate overloads create the tree and delegate to
 * bind. bind finds that child, binds it through ItemProductBinding.bind, and builds the wrapper;
 * if the child is absent it throws an exception naming the missing ID.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemBasketPersonaProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included item's views are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final ItemProductBinding itemProduct;

  public ItemBasketPersonaProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProductBinding itemProduct) {
    this.rootView = rootView;
    this.itemProduct = itemProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketPersonaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketPersonaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself; any attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_basket_persona_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketPersonaProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_product;
      View itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }
      // An exception from the nested bind passes straight out, so a failure inside the included
      // layout surfaces from this call too.
      ItemProductBinding binding_itemProduct = ItemProductBinding.bind(itemProduct);

      return new ItemBasketPersonaProductBinding((ConstraintLayout) rootView, binding_itemProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
