/*
 * Binds the item_campaign layout: a ConstraintLayout root with a campaign image, a RoundableLayout
 * and a description text. inflate creates the tree, and bind resolves the three children in order
 * before building the object. The first missing one aborts with an exception naming its ID.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final RoundableLayout roundableLayout;

  @NonNull
  public final TextView tvDesc;

  public ItemCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCampaign,
      @NonNull RoundableLayout roundableLayout, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivCampaign = ivCampaign;
    this.roundableLayout = roundableLayout;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by addView below, so
    // the method binds the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    // attachToParent true with a null parent is not handled; addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_campaign;
      ImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      id = R.id.roundableLayout;
      RoundableLayout roundableLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundableLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ItemCampaignBinding((ConstraintLayout) rootView, ivCampaign, roundableLayout,
          tvDesc);
    }
    // For example, a layout lacking tv_desc passes the first two checks and arrives here with id
    // equal to R.id.tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
