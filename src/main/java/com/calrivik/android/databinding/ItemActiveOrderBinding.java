/*
 * Binds the item_active_order layout to an object with one typed field per required child, seven
 * in all, plus the root. inflate creates the tree and hands it to bind, and bind can also be given
 * a tree built elsewhere. bind checks the children one after another and throws on the first
 * absent id, so a returned binding never holds a null field.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;

public final class ItemActiveOrderBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it so that callers
   * can place the item's tree in a list or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnOrder;

  /**
   * Declared as a plain View, so any view type carrying the div id satisfies the lookup.
   */
  @NonNull
  public final View div;

  /**
   * Looked up like the visible children; if the layout lacks a view with the guideline id, bind
   * throws just as it would for a missing text view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStatus;

  public ItemActiveOrderBinding(@NonNull ConstraintLayout rootView, @NonNull A101Button btnOrder,
      @NonNull View div, @NonNull Guideline guideline, @NonNull ImageView ivArrow,
      @NonNull ImageView ivOrder, @NonNull TextView tvAddress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.div = div;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivOrder = ivOrder;
    this.tvAddress = tvAddress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done by hand afterwards, so the
    // returned root is the item's own view and not the parent. If attachToParent is true and
    // parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the constructor's argument order, from btn_order to tv_status; the first one
    // that returns null decides which id the exception reports.
    missingId: {
      id = R.id.btn_order;
      A101Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new ItemActiveOrderBinding((ConstraintLayout) rootView, btnOrder, div, guideline,
          ivArrow, ivOrder, tvAddress, tvStatus);
    }
    // Turns the id left by the failing step into its resource name before throwing, so the message
    // names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
