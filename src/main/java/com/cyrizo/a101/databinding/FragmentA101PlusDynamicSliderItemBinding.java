/*
 * Declares the binding for a dynamic slider item layout: a single campaign detail component view
 * plus eight bindable values. Each value has a public getter that reads its protected field and an
 * abstract setter. A subclass therefore decides how a new value reaches the component and when a
 * rebind happens. Instances come from the inflate and bind factories, which pass this layout's
 * resource id to ViewDataBinding.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.ui.campaigndetail.CampaignMediaType;
import com.cyrizo.a101.app.ui.common.components.campaign.A101PlusCampaignDetailComponent;
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener;

public abstract class FragmentA101PlusDynamicSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusCampaignDetailComponent campaignComponent;

  /**
   * The fields use boxed and nullable types, so each may be null until its setter runs, and
   * getIsComeToday can return null rather than false.
   */
  @Bindable
  protected FragmentActivity mActivity;

  @Bindable
  protected CampaignItem mCampaign;

  @Bindable
  protected CampaignMediaType mCampaignMediaType;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsComeToday;

  @Bindable
  protected Boolean mIsJoinedCampaign;

  @Bindable
  protected CampaignJoinListener mListener;

  /**
   * Boxed Integer, so null (no position set) is distinct from position 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Passes the local field count through to ViewDataBinding, and the only view reference kept here
   * is the campaign component.
   */
  public FragmentA101PlusDynamicSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusCampaignDetailComponent campaignComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignComponent = campaignComponent;
  }

  /**
   * The setters are abstract so a subclass can store the value and schedule a rebind together.
   * Writing a protected field directly does not by itself schedule a rebind.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  public abstract void setCampaign(@Nullable CampaignItem campaign);

  public abstract void setCampaignMediaType(@Nullable CampaignMediaType campaignMediaType);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setIsComeToday(@Nullable Boolean isComeToday);

  public abstract void setIsJoinedCampaign(@Nullable Boolean isJoinedCampaign);

  public abstract void setListener(@Nullable CampaignJoinListener listener);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * The getters only return the stored fields and do not run pending bindings first.
   */
  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public CampaignItem getCampaign() {
    return mCampaign;
  }

  @Nullable
  public CampaignMediaType getCampaignMediaType() {
    return mCampaignMediaType;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public Boolean getIsComeToday() {
    return mIsComeToday;
  }

  @Nullable
  public Boolean getIsJoinedCampaign() {
    return mIsJoinedCampaign;
  }

  @Nullable
  public CampaignJoinListener getListener() {
    return mListener;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component from DataBindingUtil and the slider item layout resource id.
   */
  @NonNull
  public static FragmentA101PlusDynamicSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusDynamicSliderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the slider item layout, since bind checks it against
   * that resource id.
   */
  public static FragmentA101PlusDynamicSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDynamicSliderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusDynamicSliderItemBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_dynamic_slider_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDynamicSliderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated item is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentA101PlusDynamicSliderItemBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_dynamic_slider_item, null, false, component);
  }

  @Deprecated
  public static FragmentA101PlusDynamicSliderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusDynamicSliderItemBinding)bind(component, view, R.layout.fragment_a101_plus_dynamic_slider_item);
  }
}
