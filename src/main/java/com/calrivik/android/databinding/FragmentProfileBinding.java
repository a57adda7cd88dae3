/*
 * Gives typed access to the views of the fragment_profile layout. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each required child by id and hands them all to
 * the constructor. The constructor stores them in public final fields. Instances keep no other
 * state, and getRoot returns the top view for the caller to place. If any of the 19 children is
 * absent, bind throws a NullPointerException naming that id, so it never returns a half-filled
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Line;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view itself, cast in bind rather than found by id, so it is the same object
   * that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final A101Line btnHelpAndSupport;

  @NonNull
  public final A101Line btnMyAddress;

  @NonNull
  public final A101Line btnMyCoupons;

  @NonNull
  public final A101Line btnMyFavorites;

  @NonNull
  public final A101Line btnMyOrders;

  @NonNull
  public final A101Line btnMyPersonalInfo;

  @NonNull
  public final A101Line btnNotifications;

  @NonNull
  public final A101Line btnSettings;

  @NonNull
  public final A101Button btnSignIn;

  @NonNull
  public final ConstraintLayout clAnonymous;

  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the arguments as given, with no lookups or checks. Only bind guarantees that every view
   * is a child of root, so a direct call gets no such check.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout root,
      @NonNull A101Line btnHelpAndSupport, @NonNull A101Line btnMyAddress,
      @NonNull A101Line btnMyCoupons, @NonNull A101Line btnMyFavorites,
      @NonNull A101Line btnMyOrders, @NonNull A101Line btnMyPersonalInfo,
      @NonNull A101Line btnNotifications, @NonNull A101Line btnSettings,
      @NonNull A101Button btnSignIn, @NonNull ConstraintLayout clAnonymous,
      @NonNull LinearLayout clInfo, @NonNull ImageView ivIcon, @NonNull NestedScrollView nested,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvFullName,
      @NonNull TextView tvHello, @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.root = root;
    this.btnHelpAndSupport = btnHelpAndSupport;
    this.btnMyAddress = btnMyAddress;
    this.btnMyCoupons = btnMyCoupons;
    this.btnMyFavorites = btnMyFavorites;
    this.btnMyOrders = btnMyOrders;
    this.btnMyPersonalInfo = btnMyPersonalInfo;
    this.btnNotifications = btnNotifications;
    this.btnSettings = btnSettings;
    this.btnSignIn = btnSignIn;
    this.clAnonymous = clAnonymous;
    this.clInfo = clInfo;
    this.ivIcon = ivIcon;
    this.nested = nested;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvFullName = tvFullName;
    this.tvHello = tvHello;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root field, narrowed to ConstraintLayout by overriding ViewBinding.getRoot with
    // a covariant return type.
    return root;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree detached and without parent-derived layout params;
    // the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own top view, which
    // bind expects. Passing parent still lets the inflater create layout params that suit it.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout, not only one from inflate. rootView must be
   * a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was not found.
    // For example, it holds R.id.btnMyAddress when btnHelpAndSupport exists but btnMyAddress
    // does not.
    missingId: {
      // Lookups run in field order, and the first absent id stops the rest, so only one missing
      // view is reported even when several are absent.
      id = R.id.btnHelpAndSupport;
      // findChildViewById infers its result type from the variable. A view that has this id but is
      // not an A101Line fails with ClassCastException here rather than yielding null.
      A101Line btnHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpAndSupport == null) {
        break missingId;
      }

      id = R.id.btnMyAddress;
      A101Line btnMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAddress == null) {
        break missingId;
      }

      id = R.id.btnMyCoupons;
      A101Line btnMyCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCoupons == null) {
        break missingId;
      }

      id = R.id.btnMyFavorites;
      A101Line btnMyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFavorites == null) {
        break missingId;
      }

      id = R.id.btnMyOrders;
      A101Line btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnMyPersonalInfo;
      A101Line btnMyPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPersonalInfo == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      A101Line btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      A101Line btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // From here on the resource ids use snake_case while the fields stay camelCase, so renaming
      // an id in the layout means changing the matching R.id reference.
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

      id = R.id.cl_info;
      LinearLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Typed as plain View, so any widget class under view_status is accepted; only its absence
      // fails.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null, which is what makes the @NonNull
      // promises on the fields hold.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnHelpAndSupport, btnMyAddress,
          btnMyCoupons, btnMyFavorites, btnMyOrders, btnMyPersonalInfo, btnNotifications,
          btnSettings, btnSignIn, clAnonymous, clInfo, ivIcon, nested, toolbar, tvDescription,
          tvFullName, tvHello, tvTitle, viewStatus);
    }
    // getResourceName turns the int into the package:type/entry form, so when tvHello is absent
    // the message ends in id/tv_hello instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
