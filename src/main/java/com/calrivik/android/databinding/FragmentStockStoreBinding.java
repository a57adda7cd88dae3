/*
 * Binds the views of the fragment_stock_store layout into one object that holds a typed reference
 * to each of its six required children. Callers either use inflate, which builds the view tree and
 * can add it to a parent, or pass an existing tree to bind. Both routes end in bind, which looks
 * up every id in a fixed order and creates the binding only when all children are found. The
 * fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * built from.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentStockStoreBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final A101Toolbar clToolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvStoreStock;

  @NonNull
  public final TextView titleTextView;

  public FragmentStockStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotFound, @NonNull A101Toolbar clToolbar,
      @NonNull ImageView imageView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvStoreStock, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clNotFound = clNotFound;
    this.clToolbar = clToolbar;
    this.imageView = imageView;
    this.llContent = llContent;
    this.rvStoreStock = rvStoreStock;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. The parent is still passed so that its layout params
    // apply. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_stock_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id names the view that failed. If both
    // cl_not_found and titleTextView are absent, the exception names cl_not_found, because that
    // lookup comes first.
    missingId: {
      id = R.id.cl_not_found;
      ConstraintLayout clNotFound = ViewBindings.findChildViewById(rootView, id);
      if (clNotFound == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      A101Toolbar clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_store_stock;
      RecyclerView rvStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreStock == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentStockStoreBinding((ConstraintLayout) rootView, clNotFound, clToolbar,
          imageView, llContent, rvStoreStock, titleTextView);
    }
    // Reached only through a break; the numeric id is turned into its resource name so that the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
