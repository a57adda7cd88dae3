/*
 * Binds the item_removed_items layout to a holder with its ConstraintLayout root and seven child
 * references: a card, a guideline, two images and three text views. inflate creates the tree and
 * passes its root to bind, which resolves each child in order and builds the holder only when all
 * seven exist. Every field is final and set once in the constructor, so the holder stays fixed to
 * the views it was given.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemRemovedItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvOldQty;

  @NonNull
  public final TextView tvRemovedQty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three TextView parameters come in a row (tvOldQty, tvRemovedQty, tvTitle); swapping them still
   * compiles but binds the wrong text views, so this order must match the constructor call in
   * bind.
   */
  public ItemRemovedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clBorder, @NonNull Guideline guideline, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRemove, @NonNull TextView tvOldQty, @NonNull TextView tvRemovedQty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.guideline = guideline;
    this.ivIcon = ivIcon;
    this.ivRemove = ivRemove;
    this.tvOldQty = tvOldQty;
    this.tvRemovedQty = tvRemovedQty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root for bind; parent only contributes layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_removed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovedItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early id names exactly
    // the first child not found.
    missingId: {
      id = R.id.cl_border;
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child even though it only positions others, so a
      // layout without a guideline id fails here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_old_qty;
      TextView tvOldQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOldQty == null) {
        break missingId;
      }

      id = R.id.tv_removed_qty;
      TextView tvRemovedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovedQty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemRemovedItemsBinding((ConstraintLayout) rootView, clBorder, guideline, ivIcon,
          ivRemove, tvOldQty, tvRemovedQty, tvTitle);
    }
    // The resource name of the first missing id goes into a NullPointerException, so construction
    // fails rather than producing a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
