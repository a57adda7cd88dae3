/*
 * Binds the item_big_product_image layout, exposing its one PhotoView under a ConstraintLayout
 * root. inflate creates the view tree, and bind checks that the PhotoView is present before
 * building the object. Otherwise bind throws an exception naming the missing ID.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemBigProductImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as PhotoView, so the view found at iv_icon must be a PhotoView or a subclass. The
   * generic lookup's result is cast on assignment, so another view type throws ClassCastException.
   */
  @NonNull
  public final PhotoView ivIcon;

  public ItemBigProductImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout itself; attaching is left to addView just
    // below.
    View root = inflater.inflate(R.layout.item_big_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigProductImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      PhotoView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemBigProductImageBinding((ConstraintLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
