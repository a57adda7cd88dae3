/*
 * Wraps an inflated view tree that holds a product list and a title under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind finds the two children in order and builds the binding
 * only when both exist; otherwise it throws a NullPointerException that names the missing id.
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

public final class ComponentPersonaRecommendationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDiscountArea;

  @NonNull
  public final TextView tvPersonaTitle;

  public ComponentPersonaRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiscountArea, @NonNull TextView tvPersonaTitle) {
    this.rootView = rootView;
    this.rvDiscountArea = rvDiscountArea;
    this.tvPersonaTitle = tvPersonaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonaRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonaRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_persona_recommendation, parent, false);
    // Inflation itself never attaches, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonaRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No root cast happens before the lookups. So a root of the wrong type with a missing child
      // fails with NullPointerException rather than ClassCastException.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after both
      // children were found.
      return new ComponentPersonaRecommendationBinding((ConstraintLayout) rootView, rvDiscountArea,
          tvPersonaTitle);
    }
    // Turns the numeric id of the first missing child into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
