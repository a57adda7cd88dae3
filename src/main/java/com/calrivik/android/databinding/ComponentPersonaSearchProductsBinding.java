/*
 * Wraps an inflated view tree rooted in a ConstraintLayout and holds a product list and a title as
 * final fields. A caller reaches bind either through inflate, which creates the tree, or directly
 * with a view it already has. bind checks the root type, then finds each child by id and throws on
 * the first one missing.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ComponentPersonaSearchProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a child view: bind stores the cast root here, so when built that way it is
   * rootView under a second name.
   */
  @NonNull
  public final ConstraintLayout clDiscountArea;

  @NonNull
  public final RecyclerView rvDiscountArea;

  @NonNull
  public final TextView tvPersonaTitle;

  public ComponentPersonaSearchProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountArea, @NonNull RecyclerView rvDiscountArea,
      @NonNull TextView tvPersonaTitle) {
    this.rootView = rootView;
    this.clDiscountArea = clDiscountArea;
    this.rvDiscountArea = rvDiscountArea;
    this.tvPersonaTitle = tvPersonaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonaSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonaSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.component_persona_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonaSearchProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clDiscountArea = (ConstraintLayout) rootView;

      id = R.id.rv_discount_area;
      RecyclerView rvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountArea == null) {
        break missingId;
      }

      // The title is looked up after the list, so when both are absent the error names
      // rv_discount_area.
      id = R.id.tv_persona_title;
      TextView tvPersonaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaTitle == null) {
        break missingId;
      }

      return new ComponentPersonaSearchProductsBinding((ConstraintLayout) rootView, clDiscountArea,
          rvDiscountArea, tvPersonaTitle);
    }
    // Yields the full name, for example com.calrivik.android:id/rv_discount_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
