/*
 * Wraps an inflated view tree rooted in a ConstraintLayout and exposes a linear container, a
 * product list and two text views as final fields. Control flows into bind from either inflate
 * overload, or directly from a caller holding an inflated view. bind resolves the four children in
 * order and builds the binding only when all are present. The root's type and the child ids must
 * match what bind expects, or bind throws.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ComponentPersonaHomeProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this with the cast root, so when built that way it is the same object as rootView,
   * not a nested view.
   */
  @NonNull
  public final ConstraintLayout clDiscountArea;

  @NonNull
  public final LinearLayout llDiscountArea;

  @NonNull
  public final RecyclerView rvDiscountArea;

  @NonNull
  public final TextView tvDiscountArea;

  @NonNull
  public final TextView tvSeeAllArea;

  public ComponentPersonaHomeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountArea, @NonNull LinearLayout llDiscountArea,
      @NonNull RecyclerView rvDiscountArea, @NonNull TextView tvDiscountArea,
      @NonNull TextView tvSeeAllArea) {
    this.rootView = rootView;
    this.clDiscountArea = clDiscountArea;
    this.llDiscountArea = llDiscountArea;
    this.rvDiscountArea = rvDiscountArea;
    this.tvDiscountArea = tvDiscountArea;
    this.tvSeeAllArea = tvSeeAllArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonaHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonaHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below adds the root. That branch throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.component_persona_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonaHomeProductsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read which id
    // failed.
    int id;
    missingId: {
      ConstraintLayout clDiscountArea = (ConstraintLayout) rootView;

      id = R.id.ll_discount_area;
      LinearLayout llDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountArea == null) {
        break missingId;
      }

      id = R.id.rv_discount_area;
      RecyclerView rvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountArea == null) {
        break missingId;
      }

      id = R.id.tv_discount_area;
      TextView tvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountArea == null) {
        break missingId;
      }

      id = R.id.tv_see_all_area;
      TextView tvSeeAllArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllArea == null) {
        break missingId;
      }

      return new ComponentPersonaHomeProductsBinding((ConstraintLayout) rootView, clDiscountArea,
          llDiscountArea, rvDiscountArea, tvDiscountArea, tvSeeAllArea);
    }
    // The name has the full package:type/entry form, for example
    // com.calrivik.android:id/ll_discount_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
