/*
 * Holds typed references to the root ConstraintLayout of item_select_address, one ImageView and
 * two TextViews. inflate builds the layout, adds it to a parent when asked, then calls bind. bind
 * looks up iv_icon, tv_address_desc and tv_address_title in that order and constructs the binding
 * only when all three are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Stores the references unchecked. tvAddressDesc and tvAddressTitle share a type, so their
   * argument order must match the call in bind.
   */
  public ItemSelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddressDesc, @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated without attaching. addView runs only when attachToParent is true
   * and needs a non-null parent.
   */
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address_desc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. The cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ItemSelectAddressBinding((ConstraintLayout) rootView, ivIcon, tvAddressDesc,
          tvAddressTitle);
    }
    // For example, a layout lacking iv_icon stops at the first check, and the message ends in
    // id/iv_icon even if the two text views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
