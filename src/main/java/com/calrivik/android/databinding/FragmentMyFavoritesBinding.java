/*
 * Holds typed references to the views of the fragment_my_favorites layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and, only when all are found, passes
 * them to the constructor. The first missing id ends the lookup and is turned into an exception.
 * The fields are final and set once, so a binding keeps pointing at the tree it was built from,
 * whose top view callers get from getRoot.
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

/**
 * rootView is the top ConstraintLayout of the layout; every other field is a view found beneath it
 * by bind.
 */
public final class FragmentMyFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnExplore;

  @NonNull
  public final A101Button btnSignIn;

  @NonNull
  public final ConstraintLayout clAnonymous;

  @NonNull
  public final ConstraintLayout clNoFav;

  @NonNull
  public final ImageView ivAnonymousIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvAnonymousDescription;

  @NonNull
  public final TextView tvAnonymousTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public FragmentMyFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnExplore, @NonNull A101Button btnSignIn,
      @NonNull ConstraintLayout clAnonymous, @NonNull ConstraintLayout clNoFav,
      @NonNull ImageView ivAnonymousIcon, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvProductList, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvAnonymousDescription, @NonNull TextView tvAnonymousTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.btnSignIn = btnSignIn;
    this.clAnonymous = clAnonymous;
    this.clNoFav = clNoFav;
    this.ivAnonymousIcon = ivAnonymousIcon;
    this.ivIcon = ivIcon;
    this.rvProductList = rvProductList;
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

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes the inflater
    // return the new root instead of the parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_my_favorites, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold this layout's views, and must itself be a ConstraintLayout or the
   * cast on return throws ClassCastException.
   */
  @NonNull
  public static FragmentMyFavoritesBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each step records its id before looking it up, so a break leaves id naming the view that was
    // not found. For example, if cl_no_fav is absent, the three lookups before it succeed, id is
    // R.id.cl_no_fav at the break, and the later ids are never checked.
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

      id = R.id.cl_no_fav;
      ConstraintLayout clNoFav = ViewBindings.findChildViewById(rootView, id);
      if (clNoFav == null) {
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

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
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

      // Reached only when all twelve lookups returned a view.
      return new FragmentMyFavoritesBinding((ConstraintLayout) rootView, btnExplore, btnSignIn,
          clAnonymous, clNoFav, ivAnonymousIcon, ivIcon, rvProductList, toolbar,
          tvAnonymousDescription, tvAnonymousTitle, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
