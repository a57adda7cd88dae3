/*
 * Binds item_hour_slot: a RelativeLayout root with a radio ImageView, an hour LinearLayout, and
 * capacity and range TextViews. inflate creates and optionally attaches the tree, then bind
 * resolves four children by id in order and throws at the first absent one. The root is held
 * twice, as root and as relativeLayout, which are the same view.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

/**
 * ViewBinding for <b>item_hour_slot</b> layout file.
 */
public final class ItemHourSlotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final LinearLayout llHour;

  /**
   * Not looked up by id; bind assigns rootView here, so this field equals root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvRange;

  public ItemHourSlotBinding(@NonNull RelativeLayout root, @NonNull ImageView ivRadioButton,
      @NonNull LinearLayout llHour, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvCapacity, @NonNull TextView tvRange) {
    this.root = root;
    this.ivRadioButton = ivRadioButton;
    this.llHour = llHour;
    this.relativeLayout = relativeLayout;
    this.tvCapacity = tvCapacity;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHourSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-based layout params,
    // while the attach step is left to attachToParent.
    View root = inflater.inflate(R.layout.item_hour_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_radio_button;
      ImageView ivRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButton == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      // This step has no null check because the value is rootView itself. id still holds ll_hour's
      // id here but is overwritten before any later break.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout for both root and relativeLayout, so a root of another
      // type throws ClassCastException here.
      return new ItemHourSlotBinding((RelativeLayout) rootView, ivRadioButton, llHour,
          relativeLayout, tvCapacity, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
