/*
 * Binds the item_banner layout and exposes its ImageView and its root ConstraintLayout. The root
 * is exposed twice, as rootView and as rlItem. inflate passes the tree to bind, which needs only
 * the iv_icon lookup to succeed before constructing the binding.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlItem;

  public ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rlItem) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is also bound as rlItem.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      // Both rootView and rlItem receive the same object, so rlItem == rootView and changes made
      // through either field affect one view.
      return new ItemBannerBinding((ConstraintLayout) rootView, ivIcon, rlItem);
    }
    // Only the iv_icon lookup can break out of the block, so this message always names iv_icon. A
    // root that is not a ConstraintLayout fails earlier with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
