/*
 * Declares the binding for one campaign page: the detail component found in
 * fragment_a101_plus_image_campaign and eight bindable values. Each value pairs an abstract
 * setter, left to the concrete subclass, with a getter that returns the stored field unchanged.
 * The static inflate and bind overloads all pass this layout's id to the library; the shorter ones
 * use the default component.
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

/**
 * One campaign page: the campaign detail component and the values it shows.
 */
public abstract class FragmentA101PlusImageCampaignBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusCampaignDetailComponent campaignComponent;

  @Bindable
  protected CampaignItem mCampaign;

  /**
   * Boxed, so getPosition() may be null; unboxing it into an int before setPosition runs throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected CampaignMediaType mCampaignMediaType;

  @Bindable
  protected CampaignJoinListener mListener;

  /**
   * The same holds for both Boolean flags: using a null result directly in a condition throws
   * NullPointerException, so Boolean.TRUE.equals(...) or a null check is needed.
   */
  @Bindable
  protected Boolean mIsComeToday;

  @Bindable
  protected Boolean mIsJoinedCampaign;

  /**
   * The binding keeps a strong reference to this activity for as long as the binding itself is
   * kept.
   */
  @Bindable
  protected FragmentActivity mActivity;

  public FragmentA101PlusImageCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      A101PlusCampaignDetailComponent campaignComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The component comes from the concrete subclass and is fixed for the life of the binding.
    this.campaignComponent = campaignComponent;
  }

  /**
   * Abstract; how the value is stored and whether a rebind follows is up to the subclass.
   */
  public abstract void setCampaign(@Nullable CampaignItem campaign);

  @Nullable
  public CampaignItem getCampaign() {
    return mCampaign;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setCampaignMediaType(@Nullable CampaignMediaType campaignMediaType);

  @Nullable
  public CampaignMediaType getCampaignMediaType() {
    return mCampaignMediaType;
  }

  public abstract void setListener(@Nullable CampaignJoinListener listener);

  @Nullable
  public CampaignJoinListener getListener() {
    return mListener;
  }

  public abstract void setIsComeToday(@Nullable Boolean isComeToday);

  @Nullable
  public Boolean getIsComeToday() {
    return mIsComeToday;
  }

  public abstract void setIsJoinedCampaign(@Nullable Boolean isJoinedCampaign);

  @Nullable
  public Boolean getIsJoinedCampaign() {
    return mIsJoinedCampaign;
  }

  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentA101PlusImageCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusImageCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect, as in LayoutInflater.
    return ViewDataBinding.<FragmentA101PlusImageCampaignBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_image_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusImageCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusImageCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes wait until the view is added to a
    // container.
    return ViewDataBinding.<FragmentA101PlusImageCampaignBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_image_campaign, null, false, component);
  }

  public static FragmentA101PlusImageCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusImageCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps fragment_a101_plus_image_campaign to this binding type.
    return (FragmentA101PlusImageCampaignBinding)bind(component, view, R.layout.fragment_a101_plus_image_campaign);
  }
}
