package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrizo.a101.R;

/**
 * Plain view binding of a101_plus_shimmer_item_campaigns_for_app, the placeholder card shown while
 * the home products load. It holds only its root.
 */
public final class A101PlusShimmerItemCampaignsForAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private A101PlusShimmerItemCampaignsForAppBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A101PlusShimmerItemCampaignsForAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A101PlusShimmerItemCampaignsForAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a101_plus_shimmer_item_campaigns_for_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A101PlusShimmerItemCampaignsForAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new A101PlusShimmerItemCampaignsForAppBinding((LinearLayout) rootView);
  }
}
