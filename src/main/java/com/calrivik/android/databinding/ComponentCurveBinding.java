/*
 * Binds the component_curve layout, whose LinearLayout root holds a plain view with id curve and
 * two image views, left and right. inflate creates the tree and passes its root to bind. bind
 * finds each child by id in that order and throws on the first one that is missing.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ComponentCurveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View curve;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  public ComponentCurveBinding(@NonNull LinearLayout rootView, @NonNull View curve,
      @NonNull ImageView left, @NonNull ImageView right) {
    this.rootView = rootView;
    this.curve = curve;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The optional addView keeps the inflated
    // LinearLayout as the root that bind checks.
    View root = inflater.inflate(R.layout.component_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCurveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.curve;
      // Typed as plain View, so a view of any class may carry this id. left and right must be
      // ImageView, or the assignment fails with ClassCastException.
      View curve = ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ComponentCurveBinding((LinearLayout) rootView, curve, left, right);
    }
    // getResourceName turns the saved id into a package:type/entry name, ending in id/right when
    // right was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
