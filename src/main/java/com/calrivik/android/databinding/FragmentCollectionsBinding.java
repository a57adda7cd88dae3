/*
 * Binds ten named child views of the fragment_collections layout to final fields, among them a
 * nested scroll view, a RoundableLayout, a recycler view and an A101Toolbar. inflate creates the
 * tree from the layout resource and hands it to bind. bind checks each id in turn, stops at the
 * first one it cannot find and throws with that id's name. Otherwise it passes all ten views plus
 * the root to the constructor. Callers give getRoot to the framework and use the fields to reach
 * the children.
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
import com.calrivik.android.ui.component.A101Toolbar;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the bottom_divider id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout clSss;

  @NonNull
  public final ImageView ivCollections;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundableLayout rlCollections;

  @NonNull
  public final RecyclerView rvColletionsItems;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvColletionsInfo;

  @NonNull
  public final TextView tvColletionsItemCount;

  /**
   * Takes the views that bind has already found. The constructor does no checks of its own, so
   * code calling it directly must supply non-null views, as the annotations require.
   */
  public FragmentCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout clSss, @NonNull ImageView ivCollections,
      @NonNull ImageView ivShare, @NonNull NestedScrollView nestedScrollView,
      @NonNull RoundableLayout rlCollections, @NonNull RecyclerView rvColletionsItems,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvColletionsInfo,
      @NonNull TextView tvColletionsItemCount) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clSss = clSss;
    this.ivCollections = ivCollections;
    this.ivShare = ivShare;
    this.nestedScrollView = nestedScrollView;
    this.rlCollections = rlCollections;
    this.rvColletionsItems = rvColletionsItems;
    this.toolbar = toolbar;
    this.tvColletionsInfo = tvColletionsInfo;
    this.tvColletionsItemCount = tvColletionsItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches here. With
    // attachToParent false the caller decides when to add the returned root; with true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this block. Any break skips the constructor, and id at that moment
    // names the first missing view in the order checked.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cl_sss;
      // findChildViewById is generic, so the result is cast to the declared variable type at each
      // assignment. A view with the right id but a different class throws ClassCastException here
      // instead of breaking out.
      ConstraintLayout clSss = ViewBindings.findChildViewById(rootView, id);
      if (clSss == null) {
        break missingId;
      }

      id = R.id.iv_collections;
      ImageView ivCollections = ViewBindings.findChildViewById(rootView, id);
      if (ivCollections == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_collections;
      RoundableLayout rlCollections = ViewBindings.findChildViewById(rootView, id);
      if (rlCollections == null) {
        break missingId;
      }

      id = R.id.rv_colletions_items;
      RecyclerView rvColletionsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvColletionsItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_colletions_info;
      TextView tvColletionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvColletionsInfo == null) {
        break missingId;
      }

      id = R.id.tv_colletions_item_count;
      TextView tvColletionsItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvColletionsItemCount == null) {
        break missingId;
      }

      // The root cast also requires a ConstraintLayout, so a layout with a different root type
      // throws ClassCastException here, after all children were found.
      return new FragmentCollectionsBinding((ConstraintLayout) rootView, bottomDivider, clSss,
          ivCollections, ivShare, nestedScrollView, rlCollections, rvColletionsItems, toolbar,
          tvColletionsInfo, tvColletionsItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
