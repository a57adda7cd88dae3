/*
 * Binds the item_all_coupon layout, a RoundableLayout root with one required image child. inflate
 * builds the tree and passes it to bind, which looks up iv_icon and returns the binding, or throws
 * if the image is absent.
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

public final class ItemAllCouponBinding implements ViewBinding {
  /**
   * bind casts the given view to RoundableLayout, so a tree rooted in another type throws
   * ClassCastException.
   */
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  public ItemAllCouponBinding(@NonNull RoundableLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the return value as the item's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_all_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Only reached when iv_icon was found below the root.
      return new ItemAllCouponBinding((RoundableLayout) rootView, ivIcon);
    }
    // Resolves the missing id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
