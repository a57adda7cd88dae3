/*
 * Wraps an inflated view tree rooted in a ConstraintLayout and holds its product list and title as
 * final fields. Both inflate overloads funnel into bind. bind looks up each required child by id
 * and throws when one is absent, so it returns a binding only when every field was found.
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

public final class ComponentPersonaBasketProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, because bind stores the cast root
   * here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clDiscountArea;

  @NonNull
  public final RecyclerView rvDiscountArea;

  @NonNull
  public final TextView tvPersonaTitle;

  public ComponentPersonaBasketProductsBinding(@NonNull ConstraintLayout rootView,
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
  public static ComponentPersonaBasketProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonaBasketProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and the attaching is done by hand below. So
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_persona_basket_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonaBasketProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup.
      ConstraintLayout clDiscountArea = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the first view found
      // missing.
      id = R.id.rv_discount_area;
      RecyclerView rvDiscountArea = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountArea == null) {
        break missingId;
      }

      id = R.id.tv_persona_title;
      TextView tvPersonaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonaTitle == null) {
        break missingId;
      }

      return new ComponentPersonaBasketProductsBinding((ConstraintLayout) rootView, clDiscountArea,
          rvDiscountArea, tvPersonaTitle);
    }
    // getResourceName gives the full form, for example com.calrivik.android:id/tv_persona_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
