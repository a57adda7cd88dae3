/*
 * Declares the handles and bindable variables for one campaign row built from
 * item_a101_plus_campaign. It holds a campaign component and its root ConstraintLayout, plus a
 * joined flag, a join listener, the campaign model and a position type. The setters are abstract
 * and left to the generated implementation, while the getters return the stored values, null until
 * set. The static inflate and bind methods create or attach the binding through the default
 * component unless one is given.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.CampaignItem;
import com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeCampaignsComponent;
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener;

public abstract class ItemA101PlusCampaignBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusHomeCampaignsComponent campaign;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Boxed, so it stays null until the implementation's setter stores a value.
   */
  @Bindable
  protected Boolean mIsJoinedCampaign;

  @Bindable
  protected CampaignJoinListener mListener;

  @Bindable
  protected CampaignItem mModel;

  /**
   * Boxed like the other variables, so a row can exist before any position type is set.
   */
  @Bindable
  protected Integer mPositionType;

  /**
   * _localFieldCount sets how many observable fields the base class watches; both views are stored
   * as given.
   */
  public ItemA101PlusCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      A101PlusHomeCampaignsComponent campaign, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaign = campaign;
    this.clRoot = clRoot;
  }

  public abstract void setIsJoinedCampaign(@Nullable Boolean isJoinedCampaign);

  @Nullable
  public Boolean getIsJoinedCampaign() {
    return mIsJoinedCampaign;
  }

  public abstract void setListener(@Nullable CampaignJoinListener listener);

  @Nullable
  public CampaignJoinListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable CampaignItem model);

  @Nullable
  public CampaignItem getModel() {
    return mModel;
  }

  public abstract void setPositionType(@Nullable Integer positionType);

  @Nullable
  public Integer getPositionType() {
    return mPositionType;
  }

  @NonNull
  public static ItemA101PlusCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ItemA101PlusCampaignBinding>inflateInternal(inflater, R.layout.item_a101_plus_campaign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the view itself later.
    return ViewDataBinding.<ItemA101PlusCampaignBinding>inflateInternal(inflater, R.layout.item_a101_plus_campaign, null, false, component);
  }

  public static ItemA101PlusCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_a101_plus_campaign; the binding looked up for it is cast to
    // this class.
    return (ItemA101PlusCampaignBinding)bind(component, view, R.layout.item_a101_plus_campaign);
  }
}
