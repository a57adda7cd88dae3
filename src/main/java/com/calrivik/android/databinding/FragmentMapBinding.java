/*
 * Binds the map screen, exposing its toolbar, LDSMap, search field, prediction list, use-address
 * button, current-location icon and several plain views. inflate builds the tree and hands its
 * root to bind, which resolves ten child IDs in order. It constructs the binding only when all are
 * found; otherwise it throws, naming the first missing ID. The fields are final, so a binding
 * always points at the views of the one tree it was created from.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101SearchEditText;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.component.LDSMap;

/**
 * A class used to access the layout configuration and the set id values if needed in Kotlin/Java codes.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final A101Button btnUseAddress;

  /**
   * clTop is a ConstraintLayout found inside root, distinct from root itself even though both
   * share that type.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final A101SearchEditText etSearch;

  /**
   * gradient, gradient2 and viewWhite are held only as View, so bind accepts any view class under
   * these IDs.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final View gradient2;

  @NonNull
  public final ImageView ivUseCurrentLocation;

  @NonNull
  public final LDSMap map;

  @NonNull
  public final RecyclerView rvPredictions;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final View viewWhite;

  public FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull A101Button btnUseAddress,
      @NonNull ConstraintLayout clTop, @NonNull A101SearchEditText etSearch,
      @NonNull View gradient, @NonNull View gradient2, @NonNull ImageView ivUseCurrentLocation,
      @NonNull LDSMap map, @NonNull RecyclerView rvPredictions, @NonNull A101Toolbar toolbar,
      @NonNull View viewWhite) {
    this.root = rootView;
    this.btnUseAddress = btnUseAddress;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.gradient = gradient;
    this.gradient2 = gradient2;
    this.ivUseCurrentLocation = ivUseCurrentLocation;
    this.map = map;
    this.rvPredictions = rvPredictions;
    this.toolbar = toolbar;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // addView runs after inflation. parent must be non-null here, since the nullable parent is
      // only dereferenced when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_use_address;
      A101Button btnUseAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAddress == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // Looked up like any other child; findChildViewById searches below rootView, so this ID must
      // belong to a descendant, not to the root.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_search;
      A101SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.gradient2;
      View gradient2 = ViewBindings.findChildViewById(rootView, id);
      if (gradient2 == null) {
        break missingId;
      }

      id = R.id.iv_use_current_location;
      ImageView ivUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.map;
      // The generic lookup casts to LDSMap at assignment, so a different view class under R.id.map
      // throws ClassCastException instead of taking the missing-ID path.
      LDSMap map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rvPredictions;
      RecyclerView rvPredictions = ViewBindings.findChildViewById(rootView, id);
      if (rvPredictions == null) {
        break missingId;
      }

      // R.id.toolbar is the same resource ID used by the in-app browser and legal-texts layouts.
      // The search is confined to this rootView, so only this layout's toolbar can match.
      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the arguments must stay in constructor order
      // because several share the View type.
      return new FragmentMapBinding((ConstraintLayout) rootView, btnUseAddress, clTop, etSearch,
          gradient, gradient2, ivUseCurrentLocation, map, rvPredictions, toolbar, viewWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
