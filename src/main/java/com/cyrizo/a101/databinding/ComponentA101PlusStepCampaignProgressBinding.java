/*
 * Holds typed references for the component_a101_plus_step_campaign_progress layout: an indicator
 * image, a RecyclerView and an indicator text view. It declares no bindable values, so callers
 * must write any list or indicator data to these views directly. Instances come from the static
 * inflate or bind methods. All of them resolve to ViewDataBinding calls with this layout resource
 * and use the default binding component when none is passed.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;

public abstract class ComponentA101PlusStepCampaignProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlusStepCampaignProgressIndicator;

  @NonNull
  public final RecyclerView rvPlusStepCampaignProgress;

  @NonNull
  public final AppCompatTextView tvPlusStepCampaignProgressIndicator;

  /**
   * Stores the three view references from the subclass after the base class records the binding
   * component, the root and the local field count.
   */
  public ComponentA101PlusStepCampaignProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPlusStepCampaignProgressIndicator,
      RecyclerView rvPlusStepCampaignProgress,
      AppCompatTextView tvPlusStepCampaignProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlusStepCampaignProgressIndicator = ivPlusStepCampaignProgressIndicator;
    this.rvPlusStepCampaignProgress = rvPlusStepCampaignProgress;
    this.tvPlusStepCampaignProgressIndicator = tvPlusStepCampaignProgressIndicator;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ComponentA101PlusStepCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view gets no parent layout parameters here.
   */
  @NonNull
  public static ComponentA101PlusStepCampaignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusStepCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is never attached by this call.
    return ViewDataBinding.<ComponentA101PlusStepCampaignProgressBinding>inflateInternal(inflater, R.layout.component_a101_plus_step_campaign_progress, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusStepCampaignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusStepCampaignProgressBinding>inflateInternal(inflater, R.layout.component_a101_plus_step_campaign_progress, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ComponentA101PlusStepCampaignProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusStepCampaignProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from component_a101_plus_step_campaign_progress.
    return (ComponentA101PlusStepCampaignProgressBinding)bind(component, view, R.layout.component_a101_plus_step_campaign_progress);
  }
}
