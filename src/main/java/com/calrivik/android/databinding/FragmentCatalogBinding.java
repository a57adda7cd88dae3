/*
 * Binds the seven child views of the fragment_catalog layout, among them a tab layout, a view
 * pager and an A101Toolbar, to final fields of one instance. Inflation and binding are split:
 * inflate creates the tree and delegates to bind, and bind can be called on any tree whose root is
 * a ConstraintLayout holding all seven ids. Lookups run in a fixed order and stop at the first
 * failure, so a binding either has every field set or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Toolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMain;

  public FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoSearch, @NonNull ImageView ivIcon, @NonNull TabLayout tabLayout,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.clNoSearch = clNoSearch;
    this.ivIcon = ivIcon;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does that when asked. This
    // way the returned binding wraps the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the id that was not found.
    missingId: {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new FragmentCatalogBinding((ConstraintLayout) rootView, clNoSearch, ivIcon, tabLayout,
          toolbar, tvDescription, tvTitle, vpMain);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view (one ending in id/vpMain, for example) instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
