/*
 * Wraps an inflated view tree rooted in a ConstraintLayout and exposes each of its views as a
 * final field: a linear container, a product list and two text views. The inflate overloads create
 * the tree and hand it to bind, and bind can also be called on a view inflated elsewhere. Lookups
 * run in a fixed order, and the first absent child stops bind with a NullPointerException naming
 * that id, so bind never returns a partly filled binding.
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

public final class ComponentPersonaDiscountedProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this holds the root itself rather than a separate child, so it and
   * rootView refer to the same layout.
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

  public ComponentPersonaDiscountedProductsBinding(@NonNull ConstraintLayout rootView,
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
  public static ComponentPersonaDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonaDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does. So attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.component_persona_discounted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonaDiscountedProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException even when every
      // child exists.
      ConstraintLayout clDiscountArea = (ConstraintLayout) rootView;

      // If the layout holds two views with the same id, the first match in child order is the one
      // taken.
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

      return new ComponentPersonaDiscountedProductsBinding((ConstraintLayout) rootView,
          clDiscountArea, llDiscountArea, rvDiscountArea, tvDiscountArea, tvSeeAllArea);
    }
    // For example, a missing see-all text gives "Missing required view with ID:
    // com.calrivik.android:id/tv_see_all_area".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
