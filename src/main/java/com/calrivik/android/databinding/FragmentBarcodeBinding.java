/*
 * Binds the fragment_barcode layout to typed fields for a BarcodeArea, a close ImageView, a
 * LinearLayout and two TextViews under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves five views by id in a fixed order and either
 * returns a complete binding or throws for the first absent one. Nothing is cached between calls,
 * so each bind call searches the tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.BarcodeArea;

public final class FragmentBarcodeBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view given to bind. A root of another type raises
   * ClassCastException after the five child lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarcodeArea barcodeArea;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvBarcodeDesc;

  @NonNull
  public final TextView tvBarcodeTitle;

  public FragmentBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarcodeArea barcodeArea, @NonNull ImageView ivClose, @NonNull LinearLayout llInfo,
      @NonNull TextView tvBarcodeDesc, @NonNull TextView tvBarcodeTitle) {
    // Stores each reference unchanged and does no null checks. A binding built directly bypasses
    // the lookups that bind performs.
    this.rootView = rootView;
    this.barcodeArea = barcodeArea;
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.tvBarcodeDesc = tvBarcodeDesc;
    this.tvBarcodeTitle = tvBarcodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params without
    // adding it. The conditional addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, barcode_area to tv_barcode_title, and stop at the first null.
      // With two views missing, only the earlier of them is named in the exception.
      id = R.id.barcode_area;
      BarcodeArea barcodeArea = ViewBindings.findChildViewById(rootView, id);
      if (barcodeArea == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_barcode_desc;
      TextView tvBarcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeDesc == null) {
        break missingId;
      }

      id = R.id.tv_barcode_title;
      TextView tvBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTitle == null) {
        break missingId;
      }

      return new FragmentBarcodeBinding((ConstraintLayout) rootView, barcodeArea, ivClose, llInfo,
          tvBarcodeDesc, tvBarcodeTitle);
    }
    // id still holds the failed lookup's id here. Resolving it to a name such as
    // package:id/ll_info makes the exception identify the view by its layout id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
