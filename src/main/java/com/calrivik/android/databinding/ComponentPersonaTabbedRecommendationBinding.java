/*
 * Wraps an inflated view tree with a ConstraintLayout root and two lists, a chip list and a
 * product list. The inflate overloads create the tree and call bind. bind resolves the chip list
 * first, then the product list, and returns a binding only when both are present.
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

public final class ComponentPersonaTabbedRecommendationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both fields are RecyclerViews, so they are told apart only by their ids, rv_chip_group and
   * rv_discount_area.
   */
  @NonNull
  public final RecyclerView rvChipGroup;

  @NonNull
  public final RecyclerView rvDiscountArea;

  public ComponentPersonaTabbedRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChipGroup, @NonNull RecyclerView rvDiscountArea) {
    this.rootView = rootView;
    this.rvChipGroup = rvChipGroup;
    this.rvDiscountArea = rvDiscountArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonaTabbedRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonaTabbedRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens during inflation; the branch below adds the root. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.component_persona_tabbed_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonaTabbedRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both lists are absent only the chip list is reported.
      id = R.id.rv_chip_group;
      RecyclerView rvChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvChipGroup == null) {
        break missingId;
      }

      id = R.id.rv_discount_area;
      RecyclerView rvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountArea == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. So a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new ComponentPersonaTabbedRecommendationBinding((ConstraintLayout) rootView,
          rvChipGroup, rvDiscountArea);
    }
    // For example, a missing chip list gives "Missing required view with ID:
    // com.calrivik.android:id/rv_chip_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
