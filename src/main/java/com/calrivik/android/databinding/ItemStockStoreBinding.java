/*
 * Binds the six required children of item_stock_store (an ImageView, a plain View and four
 * TextViews) under its ConstraintLayout root. inflate creates the root detached, adds it to a
 * parent when asked, and then calls bind. bind can also wrap a row that is already inflated. It
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrivik.android.R;

/**
 * ViewBinding for <b>item_stock_store</b> layout file.
 */
public final class ItemStockStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDirection;

  /**
   * Typed as a plain View, so a view of any type with ID stock_control satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View stockControl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStockCheck;

  @NonNull
  public final TextView tvStoreName;

  private ItemStockStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDirection, @NonNull View stockControl, @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvStockCheck, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.stockControl = stockControl;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvStockCheck = tvStockCheck;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the explicit addView
    // below, which uses parent directly and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stock_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockStoreBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes the ID being sought, and a null result breaks out with that ID
    // still set. For example, if tv_address is absent, the first two lookups succeed and id is
    // tv_address when the break runs. The message then names tv_address even if tv_distance is
    // missing too.
    missingId: {
      id = R.id.btn_direction;
      ImageView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.stock_control;
      View stockControl = ViewBindings.findChildViewById(rootView, id);
      if (stockControl == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_stock_check;
      TextView tvStockCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCheck == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemStockStoreBinding((ConstraintLayout) rootView, btnDirection, stockControl, tvAddress, tvDistance, tvStockCheck, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
