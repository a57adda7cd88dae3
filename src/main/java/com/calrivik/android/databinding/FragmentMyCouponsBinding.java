/*
 * Binds the views of the fragment_my_coupons layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each required child in a fixed order and builds the object only when all twelve are
 * found; otherwise it throws, naming the first absent id. Once built, the instance keeps the same
 * view references, and getRoot hands back the root that was inflated or passed in.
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

/** Exposes helpers for reading and binding views declared in `fragment_my_coupons.xml`. */
public final class FragmentMyCouponsBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy. bind casts the passed root to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException rather than with the missing-view
   * error.
   */
  public final ConstraintLayout rootView;

  public final A101Button btnExplore;

  public final A101Button btnSignIn;

  public final ConstraintLayout clAnonymous;

  public final ConstraintLayout clNoCoupon;

  public final ImageView ivAnonymousIcon;

  public final ImageView ivIcon;

  public final RecyclerView rvMyCoupons;

  public final A101Toolbar toolbar;

  public final TextView tvAnonymousDescription;

  public final TextView tvAnonymousTitle;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * Only stores the references and does no lookups or null checks itself, so a caller other than
   * bind must supply views already known to be present.
   */
  public FragmentMyCouponsBinding(ConstraintLayout rootView, A101Button btnExplore,
      A101Button btnSignIn, ConstraintLayout clAnonymous, ConstraintLayout clNoCoupon,
      ImageView ivAnonymousIcon, ImageView ivIcon, RecyclerView rvMyCoupons,
      A101Toolbar toolbar, TextView tvAnonymousDescription, TextView tvAnonymousTitle,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.btnSignIn = btnSignIn;
    this.clAnonymous = clAnonymous;
    this.clNoCoupon = clNoCoupon;
    this.ivAnonymousIcon = ivAnonymousIcon;
    this.ivIcon = ivIcon;
    this.rvMyCoupons = rvMyCoupons;
    this.toolbar = toolbar;
    this.tvAnonymousDescription = tvAnonymousDescription;
    this.tvAnonymousTitle = tvAnonymousTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from parent
    // without attaching. Attaching happens just below, and it dereferences parent whenever
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind then throws, the view is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw with id still holding that lookup's id. For example, if cl_no_coupon
    // and tv_title are both absent, the message names cl_no_coupon because it is checked first.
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

      id = R.id.cl_no_coupon;
      ConstraintLayout clNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clNoCoupon == null) {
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

      id = R.id.rv_my_coupons;
      RecyclerView rvMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCoupons == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMyCouponsBinding((ConstraintLayout) rootView, btnExplore, btnSignIn,
          clAnonymous, clNoCoupon, ivAnonymousIcon, ivIcon, rvMyCoupons, toolbar,
          tvAnonymousDescription, tvAnonymousTitle, tvDescription, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its package-qualified resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
