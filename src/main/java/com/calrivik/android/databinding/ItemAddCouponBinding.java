/*
 * Binds the item_add_coupon layout, whose root is a RoundableLayout holding one required image
 * child. inflate builds the tree and passes it to bind, which checks for iv_icon and either
 * returns the binding or throws.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemAddCouponBinding implements ViewBinding {
  /**
   * bind casts the given view to RoundableLayout, so a tree with another root type fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  public ItemAddCouponBinding(@NonNull RoundableLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that the inflated root is returned; it is then added to the parent
    // by hand only when asked.
    View root = inflater.inflate(R.layout.item_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Only reached when iv_icon was found below the root.
      return new ItemAddCouponBinding((RoundableLayout) rootView, ivIcon);
    }
    // Converts the failing id into its resource name so the NullPointerException text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
