/*
 * Binds item_hour_preview, a LinearLayout root with capacity and title TextViews. inflate passes
 * its view to bind, which checks tv_capacity before tv_title. bind throws at the first absent
 * view, using the resource name of the id held at that moment.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

/**
 * ViewBinding for <b>item_hour_preview</b> layout file.
 */
public final class ItemHourPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvTitle;

  public ItemHourPreviewBinding(@NonNull LinearLayout root, @NonNull TextView tvCapacity,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvCapacity = tvCapacity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHourPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, which yields a detached root. The
    // three-argument form attaches it via addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hour_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: a root with tv_title but no tv_capacity breaks here. The message then reads
      // "Missing required view with ID: " followed by tv_capacity's full resource name.
      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHourPreviewBinding((LinearLayout) rootView, tvCapacity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
