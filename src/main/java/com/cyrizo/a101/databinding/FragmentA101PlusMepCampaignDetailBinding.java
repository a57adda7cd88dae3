/*
 * Declares the binding for the campaign detail layout: final fields hold the layout's views, and
 * two bindable values, a header text and a product, are kept for a subclass to apply. The setters
 * are abstract, so storing the value, marking it dirty and updating views happen in that subclass,
 * while the getters only return the stored fields. Every static inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_a101_plus_mep_campaign_detail layout.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyrizo.a101.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.home.ProductItems;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class FragmentA101PlusMepCampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnStores;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ImageView ivUsedBadge;

  @NonNull
  public final RelativeLayout nestedRoot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RoundableLayout rlImage;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final WebView webview;

  @Bindable
  protected Spannable mHeader;

  @Bindable
  protected ProductItems mProduct;

  /**
   * Receives views already located by the subclass and stores them; _localFieldCount goes straight
   * to ViewDataBinding to size its tracked fields.
   */
  public FragmentA101PlusMepCampaignDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnStores, RelativeLayout clRoot,
      AppCompatImageView ivClose, AppCompatImageView ivShare, ImageView ivUsedBadge,
      RelativeLayout nestedRoot, NestedScrollView nsv, RoundableLayout rlImage,
      RelativeLayout rlRoot, AppCompatTextView tvCost, AppCompatTextView tvDesc, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStores = btnStores;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivUsedBadge = ivUsedBadge;
    this.nestedRoot = nestedRoot;
    this.nsv = nsv;
    this.rlImage = rlImage;
    this.rlRoot = rlRoot;
    this.tvCost = tvCost;
    this.tvDesc = tvDesc;
    this.webview = webview;
  }

  /**
   * The subclass decides how the header is stored and applied; getHeader returns mHeader, which is
   * null until a setter assigns it.
   */
  public abstract void setHeader(@Nullable Spannable header);

  @Nullable
  public Spannable getHeader() {
    return mHeader;
  }

  /**
   * As with the header, getProduct returns mProduct, which is null until the subclass's setter
   * stores it.
   */
  public abstract void setProduct(@Nullable ProductItems product);

  @Nullable
  public ProductItems getProduct() {
    return mProduct;
  }

  /**
   * Uses the default component; root and attachToRoot pass unchanged to the layout inflation.
   */
  @NonNull
  public static FragmentA101PlusMepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is passed through untyped to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentA101PlusMepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusMepCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_mep_campaign_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusMepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusMepCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view is created detached.
    return ViewDataBinding.<FragmentA101PlusMepCampaignDetailBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_mep_campaign_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentA101PlusMepCampaignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusMepCampaignDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentA101PlusMepCampaignDetailBinding)bind(component, view, R.layout.fragment_a101_plus_mep_campaign_detail);
  }
}
