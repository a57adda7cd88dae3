/*
 * Holds typed references for the component_a101_plus_survey layout: one ProgressBar and one
 * bindable Integer rate whose setter is abstract. The static inflate and bind methods all route to
 * ViewDataBinding with this layout resource, using the default binding component unless one is
 * passed. getRate only returns the stored field, which stays null until a setter runs.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

public abstract class ComponentA101PlusSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Boxed so it can be null; the subclass unboxes null to zero when applying it.
   */
  @Bindable
  protected Integer mRate;

  public ComponentA101PlusSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
  }

  /**
   * Abstract so the subclass controls marking the binding dirty and scheduling the progress
   * update.
   */
  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static ComponentA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusSurveyBinding>inflateInternal(inflater, R.layout.component_a101_plus_survey, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusSurveyBinding>inflateInternal(inflater, R.layout.component_a101_plus_survey, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated survey view, using the default binding component.
   */
  public static ComponentA101PlusSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentA101PlusSurveyBinding)bind(component, view, R.layout.component_a101_plus_survey);
  }
}
