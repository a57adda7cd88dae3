/*
 * Gives typed access to the item_order_detail layout, whose ConstraintLayout root holds one
 * RecyclerView. inflate builds the tree and forwards the root to bind, which finds rv_images by
 * id, throws a NullPointerException naming it if it is absent, and otherwise wraps both views.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  public ItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because addView below is a separate step,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name a missing one.
    int id;
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new ItemOrderDetailBinding((ConstraintLayout) rootView, rvImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
