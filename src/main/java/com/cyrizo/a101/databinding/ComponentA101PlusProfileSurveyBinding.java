/*
 * Declares the typed handle for the profile survey layout: final view fields that the constructor
 * fills from views already located by the caller, plus two bindable values, rate and rateString,
 * whose setters are left abstract for the implementing class. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.component_a101_plus_profile_survey. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.survey.A101PlusSurveyComponent;

public abstract class ComponentA101PlusProfileSurveyBinding extends ViewDataBinding {
  @NonNull
  public final View dividerProfile;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final AppCompatImageView icInfoIcon;

  @NonNull
  public final A101PlusSurveyComponent survey;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvInfo2;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvStartCompleting;

  /**
   * Last value handed to setRate; getRate returns it unchanged, so a null stays null here and is
   * only unboxed when executeBindings runs.
   */
  @Bindable
  protected Integer mRate;

  /**
   * Last value handed to setRateString; it becomes visible text only when it is formatted into the
   * percent string at rebind time.
   */
  @Bindable
  protected String mRateString;

  /**
   * Each view argument is stored exactly as given, by position, so the argument order must match
   * the field order; _localFieldCount goes straight to ViewDataBinding.
   */
  public ComponentA101PlusProfileSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerProfile, AppCompatImageView icInfo,
      AppCompatImageView icInfoIcon, A101PlusSurveyComponent survey, AppCompatTextView tvInfo,
      AppCompatTextView tvInfo2, AppCompatTextView tvPercent, AppCompatTextView tvStartCompleting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerProfile = dividerProfile;
    this.icInfo = icInfo;
    this.icInfoIcon = icInfoIcon;
    this.survey = survey;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvPercent = tvPercent;
    this.tvStartCompleting = tvStartCompleting;
  }

  /**
   * Implementations must store the value in mRate and schedule a rebind, because getRate only
   * reads the field back.
   */
  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  public abstract void setRateString(@Nullable String rateString);

  @Nullable
  public String getRateString() {
    return mRateString;
  }

  @NonNull
  public static ComponentA101PlusProfileSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusProfileSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusProfileSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller decides later where the returned
    // root view goes.
    return ViewDataBinding.<ComponentA101PlusProfileSurveyBinding>inflateInternal(inflater, R.layout.component_a101_plus_profile_survey, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusProfileSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ComponentA101PlusProfileSurveyBinding>inflateInternal(inflater, R.layout.component_a101_plus_profile_survey, root, attachToRoot, bindingComponent);
  }

  public static ComponentA101PlusProfileSurveyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusProfileSurveyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base bind returning the binding that belongs to this layout id.
    return (ComponentA101PlusProfileSurveyBinding)bind(bindingComponent, view, R.layout.component_a101_plus_profile_survey);
  }
}
