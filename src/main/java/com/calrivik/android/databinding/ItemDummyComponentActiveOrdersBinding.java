/*
 * Binds item_dummy_component_active_orders: two RoundableLayout containers, a RecyclerView of
 * active orders and two views typed only as View, all under a ConstraintLayout root. Both inflate
 * overloads call bind, which resolves the children in field order, stops at the first one not
 * found and reports it by resource name. The root is exposed twice, as root and as order, so both
 * fields refer to one view.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * ViewBinding for <b>item_dummy_component_active_orders</b> layout file.
 */
public final class ItemDummyComponentActiveOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundableLayout clActiveOrderTop;

  @NonNull
  public final RoundableLayout clOrders;

  /**
   * Declared as View, so the caller cannot use image-specific methods on it without a cast.
   */
  @NonNull
  public final View ivChevron;

  /**
   * The same object as root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout order;

  @NonNull
  public final RecyclerView rvActiveOrders;

  /**
   * Like ivChevron, this is typed as View, so any text-specific call needs a cast to its actual
   * class.
   */
  @NonNull
  public final View tvOrderCount;

  public ItemDummyComponentActiveOrdersBinding(@NonNull ConstraintLayout root,
      @NonNull RoundableLayout clActiveOrderTop, @NonNull RoundableLayout clOrders,
      @NonNull View ivChevron, @NonNull ConstraintLayout order, @NonNull RecyclerView rvActiveOrders,
      @NonNull View tvOrderCount) {
    this.root = root;
    this.clActiveOrderTop = clActiveOrderTop;
    this.clOrders = clOrders;
    this.ivChevron = ivChevron;
    this.order = order;
    this.rvActiveOrders = rvActiveOrders;
    this.tvOrderCount = tvOrderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDummyComponentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummyComponentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent-based layout params, while
    // letting attachToParent decide whether addView runs.
    View root = inflater.inflate(R.layout.item_dummy_component_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummyComponentActiveOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_active_order_top;
      RoundableLayout clActiveOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (clActiveOrderTop == null) {
        break missingId;
      }

      id = R.id.cl_orders;
      RoundableLayout clOrders = ViewBindings.findChildViewById(rootView, id);
      if (clOrders == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      View ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      // No lookup or null check is needed here: order is rootView itself, so this step can never
      // trigger the break.
      ConstraintLayout order = (ConstraintLayout) rootView;

      id = R.id.rv_active_orders;
      RecyclerView rvActiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveOrders == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      View tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      // root and order receive the same rootView, cast to ConstraintLayout twice; a root of
      // another type throws ClassCastException.
      return new ItemDummyComponentActiveOrdersBinding((ConstraintLayout) rootView,
          clActiveOrderTop, clOrders, ivChevron, order, rvActiveOrders, tvOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
