/*
 * Binds the fragment_campaign_detail layout to sixteen typed child fields plus the
 * ConstraintLayout root. The children are three ConstraintLayouts, two plain Views, four
 * ImageViews, a RecyclerView, a NestedScrollView, three TextViews and two WebViews. Both inflate
 * overloads inflate the layout and then call bind. bind resolves each child by id in a fixed order
 * and constructs the binding only after every lookup succeeds. The first id that yields nothing is
 * turned into a resource name and thrown in a NullPointerException. getRoot returns the root typed
 * as ConstraintLayout.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentCampaignDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind fills it by casting the given view to ConstraintLayout, so another
   * root type fails with ClassCastException, but only after all sixteen lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvCampaignItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCampaignItemCount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTransparent;

  @NonNull
  public final WebView wvDesc;

  @NonNull
  public final WebView wvTerms;

  /**
   * Assigns all seventeen references as passed, with no validation. Building an instance directly
   * skips the existence checks that bind performs, so the caller must supply non-null views.
   */
  public FragmentCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTerms,
      @NonNull ConstraintLayout clToolbar, @NonNull View divider, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvCampaignItems, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCampaignItemCount, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitle, @NonNull View viewTransparent, @NonNull WebView wvDesc,
      @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTerms = clTerms;
    this.clToolbar = clToolbar;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.rvCampaignItems = rvCampaignItems;
    this.scrollView = scrollView;
    this.tvCampaignItemCount = tvCampaignItemCount;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.viewTransparent = viewTransparent;
    this.wvDesc = wvDesc;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore carries no layout params
    // from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params during inflation. Attaching happens
    // afterwards through addView, and only when attachToParent is true, so that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups proceed from cl_content through wv_terms. id is overwritten before each one, so
      // after a break it names exactly the lookup that returned null.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_terms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_campaign_items;
      RecyclerView rvCampaignItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignItems == null) {
        break missingId;
      }

      // This id is spelled scrollView, unlike the snake_case ids around it. A missing scroll view
      // is therefore reported as package:id/scrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_campaign_item_count;
      TextView tvCampaignItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignItemCount == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      id = R.id.wv_desc;
      // Each lookup is typed by its assignment. A view with id wv_desc that is not a WebView fails
      // with ClassCastException here instead of being reported as missing.
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      id = R.id.wv_terms;
      // This is the last check before construction. A layout lacking wv_terms still throws, even
      // though the fifteen earlier views were found and are then discarded.
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // The root is cast only here, after every child exists. The order matters because the error
      // for a missing child is reported before any problem with the root's type.
      return new FragmentCampaignDetailBinding((ConstraintLayout) rootView, clContent, clTerms,
          clToolbar, divider, ivArrow, ivBack, ivImage, ivShare, rvCampaignItems, scrollView,
          tvCampaignItemCount, tvQuestion, tvTitle, viewTransparent, wvDesc, wvTerms);
    }
    // Reached only by a break from the labelled block. getResourceName maps the failed id to a
    // name such as package:id/iv_share, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
