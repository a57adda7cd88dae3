/*
 * Binds the fragment_root layout, whose ConstraintLayout root holds a ComposeView, a divider view,
 * a FragmentContainerView and a BottomNavigationView. inflate always funnels into bind, which
 * looks the four children up by ID and fails on the first missing ID. The container field is not a
 * separate child: it is the root itself, so rootView and container refer to one object.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Takes container as its own parameter, but bind passes the root for both container and
   * rootView.
   */
  public FragmentRootBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull FragmentContainerView navHostContainer, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
    this.divider = divider;
    this.navHostContainer = navHostContainer;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. With attachToRoot
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This step sets no ID and cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here, before divider is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Until this assignment id still holds compose_view. Setting it first means a missing
      // divider is reported as divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new FragmentRootBinding((ConstraintLayout) rootView, composeView, container, divider,
          navHostContainer, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
