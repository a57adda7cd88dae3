/*
 * Exposes the views of the fragment_order_summary layout. The root is a ConstraintLayout holding
 * two A101Button instances, an A101Toolbar, a RoundableLayout, a NestedScrollView, a RecyclerView,
 * an ImageView, a plain View and three TextView instances. Callers get an instance through either
 * inflate overload, both of which route the inflated root into bind, or by calling bind directly
 * on a root that is already inflated. bind performs eleven id lookups in field order and builds
 * the binding only when all of them succeed, so every field of a bound instance is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentOrderSummaryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnHome;

  @NonNull
  public final A101Button btnMyOrders;

  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvOrderSuccessDesc;

  @NonNull
  public final TextView tvOrderSuccessTitle;

  @NonNull
  public final TextView tvOrdersTitle;

  /**
   * btnHome and btnMyOrders share a type and sit side by side, so swapping them compiles but
   * exchanges the two buttons. bind's call must keep this order.
   */
  public FragmentOrderSummaryBinding(ConstraintLayout rootView,
      A101Button btnHome, A101Button btnMyOrders,
      RoundableLayout clBottom, View divider, ImageView ivSuccess,
      NestedScrollView nested, RecyclerView rvOrders,
      A101Toolbar toolbar, TextView tvOrderSuccessDesc,
      TextView tvOrderSuccessTitle, TextView tvOrdersTitle) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMyOrders = btnMyOrders;
    this.clBottom = clBottom;
    this.divider = divider;
    this.ivSuccess = ivSuccess;
    this.nested = nested;
    this.rvOrders = rvOrders;
    this.toolbar = toolbar;
    this.tvOrderSuccessDesc = tvOrderSuccessDesc;
    this.tvOrderSuccessTitle = tvOrderSuccessTitle;
    this.tvOrdersTitle = tvOrdersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself, which bind
    // requires. Passing true would make inflate return parent.
    View root = inflater.inflate(R.layout.fragment_order_summary, parent, false);
    // A null parent is only valid with attachToParent false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_home;
      A101Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_my_orders;
      A101Button btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.nested;
      // Each id is searched under the root rather than inside a sibling. The RecyclerView is
      // therefore found whether it sits inside the NestedScrollView or beside it.
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // fragment_order_rate uses the same R.id.toolbar. The search is confined to this root's
      // descendants, so only this layout's toolbar is returned.
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_success_desc;
      TextView tvOrderSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_success_title;
      TextView tvOrderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_orders_title;
      TextView tvOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOrderSummaryBinding((ConstraintLayout) rootView, btnHome, btnMyOrders,
          clBottom, divider, ivSuccess, nested, rvOrders, toolbar, tvOrderSuccessDesc,
          tvOrderSuccessTitle, tvOrdersTitle);
    }
    // For example, a layout without btn_home yields "Missing required view with ID:
    // com.calrivik.android:id/btn_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
