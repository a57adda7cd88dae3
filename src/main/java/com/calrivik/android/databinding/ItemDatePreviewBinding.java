/*
 * Binds item_date_preview, exposing a nested ConstraintLayout, a start ImageView, a RecyclerView
 * for hours and two TextViews alongside the root. Inflation and binding share one path: inflate
 * creates the view tree and optionally attaches it. Then bind resolves every child by id and
 * returns the holder only when all five are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

/**
 * ViewBinding for <b>item_date_preview</b> layout file.
 */
public final class ItemDatePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clSlot;

  @NonNull
  public final ImageView ivStart;

  /**
   * Only the RecyclerView reference is held here; this class sets neither its adapter nor its
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public ItemDatePreviewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clSlot,
      @NonNull ImageView ivStart, @NonNull RecyclerView rvHours, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.clSlot = clSlot;
    this.ivStart = ivStart;
    this.rvHours = rvHours;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added after parent's existing children by the
    // single-argument addView.
    View root = inflater.inflate(R.layout.item_date_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_slot;
      ConstraintLayout clSlot = ViewBindings.findChildViewById(rootView, id);
      if (clSlot == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The RecyclerView is found by id like any other child. A missing rv_hours is reported only
      // after cl_slot and iv_start have both been found.
      id = R.id.rv_hours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for the root field, so bind only works on a view
      // whose top element has that type.
      return new ItemDatePreviewBinding((ConstraintLayout) rootView, clSlot, ivStart, rvHours,
          tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
