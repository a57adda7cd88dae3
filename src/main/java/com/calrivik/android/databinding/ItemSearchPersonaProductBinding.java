/*
 * Binds item_search_persona_product, whose root ConstraintLayout contains one child that is itself
 * bound as an ItemProductBinding. bind finds that child by the item_product id and hands it to
 * ItemProductBinding.bind. It then wraps the root and the nested binding together. If item_product
 * is absent, bind throws a NullPointerException naming it.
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

public final class ItemSearchPersonaProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the inner layout's views through
   * itemProduct's own fields.
   */
  @NonNull
  public final ItemProductBinding itemProduct;

  public ItemSearchPersonaProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchPersonaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPersonaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_persona_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPersonaProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.item_product;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }
      // The child found above, not this root, is what ItemProductBinding.bind receives, so its
      // lookups start from item_product.
      ItemProductBinding binditemProduct = ItemProductBinding.bind(itemProduct);

      return new ItemSearchPersonaProductBinding((ConstraintLayout) rootView, binditemProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
