/*
 * Binds the fragment_add_promotion layout: a RoundableLayout root holding a close icon, a linear
 * layout, a promotion-code component and a text view, each kept in a final field. inflate creates
 * the tree and delegates to bind, which finds the four children by id and throws a
 * NullPointerException with the missing id's resource name if any is absent.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101PromotionCode;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentAddPromotionBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final A101PromotionCode promotionCode;

  @NonNull
  public final TextView tvAddCoupon;

  public FragmentAddPromotionBinding(@NonNull RoundableLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull A101PromotionCode promotionCode, @NonNull TextView tvAddCoupon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.promotionCode = promotionCode;
    this.tvAddCoupon = tvAddCoupon;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the next step;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_add_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close icon, linear layout, promotion code, add-coupon text. The
    // first null ends the search, so later ids are not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.promotion_code;
      A101PromotionCode promotionCode = ViewBindings.findChildViewById(rootView, id);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.tv_add_coupon;
      TextView tvAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCoupon == null) {
        break missingId;
      }

      // Cast to RoundableLayout; a layout whose root is another type throws ClassCastException
      // here, after every child was found.
      return new FragmentAddPromotionBinding((RoundableLayout) rootView, ivClose, linearLayout,
          promotionCode, tvAddCoupon);
    }
    // getResourceName maps the int id back to its name; for example, a missing promotion_code is
    // reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
