/*
 * Gives typed references to the two RecyclerViews of the product list layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the horizontal
 * subcategory list and then the product list and passes them to the constructor, which only stores
 * them; getRoot returns the root that bind received.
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

public final class FragmentProductListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHorizontalSubCategories;

  @NonNull
  public final RecyclerView rvProductList;

  public FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHorizontalSubCategories, @NonNull RecyclerView rvProductList) {
    this.rootView = rootView;
    this.rvHorizontalSubCategories = rvHorizontalSubCategories;
    this.rvProductList = rvProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, then attaches by hand; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // This list is checked first, so if both lists are missing the exception names this ID.
      id = R.id.rvHorizontalSubCategories;
      RecyclerView rvHorizontalSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalSubCategories == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout, even when
      // both lists were found.
      return new FragmentProductListBinding((ConstraintLayout) rootView, rvHorizontalSubCategories,
          rvProductList);
    }
    // id still holds the ID of the failed lookup here; for example, a missing product list gives a
    // message ending in id/rvProductList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
