/*
 * Binds the fragment_campaign_product_list layout to typed fields: a ConstraintLayout shown for no
 * search results, an icon, a product RecyclerView, an A101Toolbar and three TextViews. Either
 * inflate overload inflates the layout and hands the root to bind. bind checks seven ids in order
 * and returns the binding only if each view is found. Otherwise it throws, naming the first absent
 * id. getRoot returns the ConstraintLayout root.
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
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentCampaignProductListBinding implements ViewBinding {
  /**
   * Root of the layout, produced in bind by casting the given view. A root that is not a
   * ConstraintLayout fails with ClassCastException after all child lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to its field unchanged. Only bind verifies that the views exist, so
   * direct callers must pass non-null views.
   */
  public FragmentCampaignProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoSearch, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvProductList, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvSearchCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNoSearch = clNoSearch;
    this.ivIcon = ivIcon;
    this.rvProductList = rvProductList;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvSearchCount = tvSearchCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The inflated root is detached and lacks
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater take layout params from parent
    // without adding the view. addView below then attaches it when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both cl_no_search and toolbar are absent,
      // only cl_no_search appears in the message, because the block exits at the first null.
      id = R.id.cl_no_search;
      ConstraintLayout clNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (clNoSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id is camelCase, rvProductList, so a missing list is reported as
      // package:id/rvProductList rather than a snake_case name.
      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup is typed by this assignment. A view with id toolbar that is not an
      // A101Toolbar raises ClassCastException here, not the missing-view exception.
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction and the root cast run only after all seven lookups succeed. Passing an
      // already inflated view of the wrong root type therefore still performs every child search
      // first.
      return new FragmentCampaignProductListBinding((ConstraintLayout) rootView, clNoSearch, ivIcon,
          rvProductList, toolbar, tvDescription, tvSearchCount, tvTitle);
    }
    // id is left at the value of the failed lookup. For example, a layout without tv_search_count
    // yields a message ending in package:id/tv_search_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
