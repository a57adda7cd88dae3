/*
 * Binds the fragment_banner_map layout, a ConstraintLayout holding an LDSMap and an ImageView, to
 * typed fields. Inflation through either overload ends in bind. bind finds both children by id,
 * first_map and then iv_icon, and throws naming the first one it lacks.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.LDSMap;

public final class FragmentBannerMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LDSMap firstMap;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Keeps the references as passed. Only bind checks that the two children exist.
   */
  public FragmentBannerMapBinding(@NonNull ConstraintLayout rootView, @NonNull LDSMap firstMap,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.firstMap = firstMap;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added just below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_banner_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.first_map;
      // The lookup returns the generic view type. If the view with this id is not an LDSMap, the
      // assignment fails with ClassCastException rather than the missing-view message.
      LDSMap firstMap = ViewBindings.findChildViewById(rootView, id);
      if (firstMap == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast of the root runs only after both children were found. A root that is not a
      // ConstraintLayout therefore fails here and not earlier.
      return new FragmentBannerMapBinding((ConstraintLayout) rootView, firstMap, ivIcon);
    }
    // Only a break reaches this line, so id is the first id not found. For example, a layout
    // without iv_icon reports package:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
