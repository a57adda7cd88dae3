/*
 * Declares the typed binding for the campaign detail layout. It keeps final references to the
 * layout's views, holds the single bindable campaign value and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_a101_plus_campaign_detail, so the class the data binding runtime returns for
 * that layout fills these fields and implements setCampaign. Callers inflate or bind once, then
 * call setCampaign and let the scheduled rebind write the campaign's values into the views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignFrequencyComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfileItemComponent;

/**
 * Abstract so that callers depend only on the view fields and setCampaign, while the implementing
 * class for this layout supplies the binding logic.
 */
public abstract class FragmentA101PlusCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final A101PlusCampaignFrequencyComponent componentFrequency;

  @NonNull
  public final A101PlusProfileItemComponent componentStores;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llIndicatorContainer;

  @NonNull
  public final RelativeLayout nestedRoot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCampaignConditions;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewConditions;

  /**
   * Last value given to setCampaign; only the implementation writes it, and it stays null until
   * the first set.
   */
  @Bindable
  protected CampaignItem mCampaign;

  /**
   * Receives views already located in the inflated tree; the super call records the root and the
   * number of observable local fields used for change tracking.
   */
  public FragmentA101PlusCampaignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clRoot,
      A101PlusCampaignFrequencyComponent componentFrequency,
      A101PlusProfileItemComponent componentStores, View divider1, View divider2,
      AppCompatImageView ivClose, AppCompatImageView ivShare, LinearLayout llIndicatorContainer,
      RelativeLayout nestedRoot, NestedScrollView nsv, RelativeLayout rlRoot,
      AppCompatTextView tvCampaignConditions, AppCompatTextView tvDesc, ViewPager2 viewPager,
        WebView webview,
        WebView webviewConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.componentFrequency = componentFrequency;
    this.componentStores = componentStores;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llIndicatorContainer = llIndicatorContainer;
    this.nestedRoot = nestedRoot;
    this.nsv = nsv;
    this.rlRoot = rlRoot;
    this.tvCampaignConditions = tvCampaignConditions;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
    this.webview = webview;
    this.webviewConditions = webviewConditions;
  }

  /**
   * Null is accepted; the implementation stores it, marks the binding dirty and requests a rebind.
   */
  public abstract void setCampaign(@Nullable CampaignItem campaign);

  @Nullable
  public CampaignItem getCampaign() {
    return mCampaign;
  }

  @NonNull
  public static FragmentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; with attachToRoot false the root parent only
    // supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding instance the runtime created for it, typed to
    // this class.
    return ViewDataBinding.<FragmentA101PlusCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_campaign_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<FragmentA101PlusCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_campaign_detail, null, false, component);
  }

  public static FragmentA101PlusCampaignDetailBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusCampaignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout's id, so view must be the root of a tree inflated from
    // this layout.
    return (FragmentA101PlusCampaignDetailBinding)bind(component, view, R.layout.fragment_a101_plus_campaign_detail);
  }
}
