/*
 * Gives typed access to the item_order_product_image layout, whose MaterialCardView root holds one
 * ImageView, iv_icon. inflate builds the tree and passes the root to bind, which casts it, looks
 * up iv_icon, and either wraps the views or throws a NullPointerException naming the missing id.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderProductImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ImageView ivIcon;

  public ItemOrderProductImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clBorder, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_order_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductImageBinding bind(@NonNull View rootView) {
    // The root view doubles as the border card.
    MaterialCardView clBorder2 = (MaterialCardView) rootView;

    // The cast above comes before the lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even when iv_icon exists; id keeps the looked-up id for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rootView and clBorder2 are one reference, so styling clBorder also styles the root view.
      return new ItemOrderProductImageBinding((MaterialCardView) rootView, clBorder2, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
