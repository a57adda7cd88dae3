/*
 * Gives typed access to the views of the component_active_orders layout so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required child by id and either returns a fully filled binding or throws, naming
 * the first id it could not find. The root is a ConstraintLayout and is exposed twice, as rootView
 * and as order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ComponentActiveOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundableLayout clActiveOrderTop;

  @NonNull
  public final RoundableLayout clOrders;

  @NonNull
  public final ImageView ivChevron;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout order;

  @NonNull
  public final RecyclerView rvActiveOrders;

  @NonNull
  public final TextView tvOrderCount;

  public ComponentActiveOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundableLayout clActiveOrderTop, @NonNull RoundableLayout clOrders,
      @NonNull ImageView ivChevron, @NonNull ConstraintLayout order,
      @NonNull RecyclerView rvActiveOrders, @NonNull TextView tvOrderCount) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ComponentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned view stays the layout's own root. Attaching is then done by hand, so bind always
    // receives that root and not parent.
    View root = inflater.inflate(R.layout.component_active_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActiveOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id keeps the last id
    // tried, so if cl_orders is absent the exception reports cl_orders even though
    // cl_active_order_top was found.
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
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      // The cast runs before the last two lookups. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException even when rv_active_orders or tv_order_count is also
      // missing.
      ConstraintLayout order = (ConstraintLayout) rootView;

      id = R.id.rv_active_orders;
      RecyclerView rvActiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveOrders == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      return new ComponentActiveOrdersBinding((ConstraintLayout) rootView, clActiveOrderTop,
          clOrders, ivChevron, order, rvActiveOrders, tvOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
