/*
 * Binds item_home_persona_product, whose ConstraintLayout root includes a nested product layout.
 * bind finds that nested view by id and hands it to ItemProductBinding.bind. This holder therefore
 * exposes the inner layout's typed fields through itemProduct rather than as a raw view.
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

/**
 * ViewBinding for <b>item_home_persona_product</b> layout file.
 */
public final class ItemHomePersonaProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ItemProductBinding itemProduct;

  public ItemHomePersonaProductBinding(@NonNull ConstraintLayout root,
      @NonNull ItemProductBinding itemProduct) {
    this.root = root;
    this.itemProduct = itemProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomePersonaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePersonaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_persona_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePersonaProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_product;
      // Looked up as a plain View because it serves only as the root for the nested binding and is
      // not a field of this class.
      View itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }
      // A failure inside the nested bind surfaces as ItemProductBinding's own exception, naming
      // one of its ids. In that case the outer id still holds item_product but is not used.
      ItemProductBinding binditemProduct = ItemProductBinding.bind(itemProduct);

      return new ItemHomePersonaProductBinding((ConstraintLayout) rootView, binditemProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
