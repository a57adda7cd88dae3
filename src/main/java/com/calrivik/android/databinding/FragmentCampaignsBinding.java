/*
 * Binds the views of the fragment_campaigns layout to final typed fields, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes it to bind. bind
 * finds the compose view and the recycler view by id and constructs the instance, and it also
 * works alone on a tree inflated elsewhere. A missing child makes bind throw rather than return a
 * binding with a null field.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class FragmentCampaignsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView campaignComposeView;

  @NonNull
  public final RecyclerView rvCampaigns;

  public FragmentCampaignsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView campaignComposeView, @NonNull RecyclerView rvCampaigns) {
    this.rvCampaigns = rvCampaigns;
    this.rootView = rootView;
    this.campaignComposeView = campaignComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout parameters. Attaching
    // is done separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was absent, and the
    // message below reports it. Only the first absent view in lookup order is named.
    missingId: {
      id = R.id.campaign_compose_view;
      ComposeView campaignComposeView = ViewBindings.findChildViewById(rootView, id);
      if (campaignComposeView == null) {
        break missingId;
      }

      id = R.id.rv_campaigns;
      RecyclerView rvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaigns == null) {
        break missingId;
      }

      return new FragmentCampaignsBinding((ConstraintLayout) rootView, campaignComposeView, rvCampaigns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
