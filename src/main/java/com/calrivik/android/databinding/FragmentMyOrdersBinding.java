/*
 * Wraps the fragment_my_orders layout in an object whose fields point directly at its views,
 * including the pull-to-refresh container and the order list. The inflate overloads create the
 * tree and delegate to bind. bind resolves every required child id in sequence and builds the
 * binding only after all fifteen lookups succeed. Otherwise it reports the first id that failed.
 * All fields are final and assigned once in the constructor, and getRoot exposes the top
 * ConstraintLayout for the caller to show.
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
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;
import com.simform.refresh.SSPullToRefreshLayout;

/**
 * Each public field is a view from the layout; callers read them directly, and none can be
 * reassigned after construction.
 */
public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnExplore;

  @NonNull
  public final A101Button btnSignIn;

  @NonNull
  public final ConstraintLayout clAnonymous;

  @NonNull
  public final ConstraintLayout clNoOrder;

  @NonNull
  public final ImageView ivAnonymousIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvOrderGroup;

  @NonNull
  public final SSPullToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvAnonymousDescription;

  @NonNull
  public final TextView tvAnonymousTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOldOrder;

  @NonNull
  public final TextView tvOldOrderUnderRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them, so adding a view to the layout means adding
   * a field, a parameter, a lookup and an argument in matching places.
   */
  public FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnExplore, @NonNull A101Button btnSignIn,
      @NonNull ConstraintLayout clAnonymous, @NonNull ConstraintLayout clNoOrder,
      @NonNull ImageView ivAnonymousIcon, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvOrderGroup, @NonNull SSPullToRefreshLayout swipeRefreshLayout,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvAnonymousDescription,
      @NonNull TextView tvAnonymousTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvOldOrder, @NonNull TextView tvOldOrderUnderRv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.btnSignIn = btnSignIn;
    this.clAnonymous = clAnonymous;
    this.clNoOrder = clNoOrder;
    this.ivAnonymousIcon = ivAnonymousIcon;
    this.ivIcon = ivIcon;
    this.rvOrderGroup = rvOrderGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAnonymousDescription = tvAnonymousDescription;
    this.tvAnonymousTitle = tvAnonymousTitle;
    this.tvDescription = tvDescription;
    this.tvOldOrder = tvOldOrder;
    this.tvOldOrderUnderRv = tvOldOrderUnderRv;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // If attachToParent is true, parent cannot be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only after the root is already
    // in parent.
    return bind(root);
  }

  /**
   * Accepts a view whose tree already contains this layout's ids; the root is cast to
   * ConstraintLayout at the end, so any other root type throws ClassCastException.
   */
  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.btn_explore;
      A101Button btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      A101Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_anonymous;
      ConstraintLayout clAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (clAnonymous == null) {
        break missingId;
      }

      id = R.id.cl_no_order;
      ConstraintLayout clNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (clNoOrder == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_icon;
      ImageView ivAnonymousIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_order_group;
      RecyclerView rvOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGroup == null) {
        break missingId;
      }

      // The result is assigned to SSPullToRefreshLayout, so a view with this id but another type
      // throws ClassCastException here, not a null.
      id = R.id.swipe_refresh_layout;
      SSPullToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_description;
      TextView tvAnonymousDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousDescription == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_title;
      TextView tvAnonymousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_old_order;
      TextView tvOldOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOldOrder == null) {
        break missingId;
      }

      // If both tv_old_order and tv_old_order_under_rv are missing, only tv_old_order is reported,
      // because the lookups stop at the first failure.
      id = R.id.tv_old_order_under_rv;
      TextView tvOldOrderUnderRv = ViewBindings.findChildViewById(rootView, id);
      if (tvOldOrderUnderRv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every one of the fifteen lookups found its view.
      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, btnExplore, btnSignIn,
          clAnonymous, clNoOrder, ivAnonymousIcon, ivIcon, rvOrderGroup, swipeRefreshLayout, toolbar,
          tvAnonymousDescription, tvAnonymousTitle, tvDescription, tvOldOrder, tvOldOrderUnderRv,
          tvTitle);
    }
    // Converts the numeric id into its resource name, so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException; no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
