/*
 * Holds typed references to the five views of the step campaign step row layout and to two
 * bindable variables, a Step and a nullable Boolean, that decide which of those views are shown.
 * Callers get an instance from the inflate overloads, which inflate
 * R.layout.item_a101_plus_step_campaign_step, or from bind on a view already inflated from that
 * layout; both go through ViewDataBinding, which returns the concrete binding for that layout id.
 * Values are set through the abstract setters, whose implementation marks the binding dirty and
 * schedules a rebind, and the getters return the last value set.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.Step;

@SuppressWarnings("unchecked")
public abstract class ItemA101PlusStepCampaignStepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStepCampaignStep;

  @NonNull
  public final AppCompatImageView ivStepCampaignStepDoneIcon;

  @NonNull
  public final ProgressBar pbStepCampaignStepProgress;

  @NonNull
  public final AppCompatTextView tvStepCampaignProgressAmount;

  @NonNull
  public final AppCompatTextView tvStepCampaignStepText;

  /**
   * Last Step passed to setData; null until set, and read by the subclass whenever it recomputes
   * visibilities.
   */
  @Bindable
  protected Step mData;

  /**
   * Kept boxed as given, so it may be null; the subclass unboxes it with null treated as false.
   */
  @Bindable
  protected Boolean mShowInfoFields;

  /**
   * Receives views already looked up in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the binding listens to, which the subclass passes as 0.
   */
  public ItemA101PlusStepCampaignStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStepCampaignStep,
      AppCompatImageView ivStepCampaignStepDoneIcon, ProgressBar pbStepCampaignStepProgress,
      AppCompatTextView tvStepCampaignProgressAmount, AppCompatTextView tvStepCampaignStepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStepCampaignStep = clStepCampaignStep;
    this.ivStepCampaignStepDoneIcon = ivStepCampaignStepDoneIcon;
    this.pbStepCampaignStepProgress = pbStepCampaignStepProgress;
    this.tvStepCampaignProgressAmount = tvStepCampaignProgressAmount;
    this.tvStepCampaignStepText = tvStepCampaignStepText;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable Step data);

  @Nullable
  public Step getData() {
    return mData;
  }

  /**
   * Same contract as setData, but a change here also refreshes the progress amount text's
   * visibility.
   */
  public abstract void setShowInfoFields(@Nullable Boolean showInfoFields);

  @Nullable
  public Boolean getShowInfoFields() {
    return mShowInfoFields;
  }

  /**
   * Uses the app-wide default DataBindingComponent; attachToRoot has the usual LayoutInflater
   * meaning, so with true the row is added to root.
   */
  @NonNull
  public static ItemA101PlusStepCampaignStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_a101_plus_step_campaign_step through ViewDataBinding with the given component;
   * the overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static ItemA101PlusStepCampaignStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusStepCampaignStepBinding>inflateInternal(inflater, R.layout.item_a101_plus_step_campaign_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemA101PlusStepCampaignStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusStepCampaignStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusStepCampaignStepBinding>inflateInternal(inflater, R.layout.item_a101_plus_step_campaign_step, null, false, component);
  }

  /**
   * The view must come from item_a101_plus_step_campaign_step, because the result is cast to this
   * type.
   */
  public static ItemA101PlusStepCampaignStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusStepCampaignStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemA101PlusStepCampaignStepBinding)bind(component, view, R.layout.item_a101_plus_step_campaign_step);
  }
}
