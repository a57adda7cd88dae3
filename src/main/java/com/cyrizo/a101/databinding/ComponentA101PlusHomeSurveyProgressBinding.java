/*
 * Declares the survey progress layout's view fields: two divider views, the survey image, and an
 * A101PlusSurveyComponent. It also declares two bound variables, rate as an Integer and rateString
 * as a String. The inflate overloads without a component add DataBindingUtil's default component
 * and then call inflateInternal with the survey progress layout id. bind wraps a view that is
 * already inflated. A subclass fills the fields through the constructor and implements both
 * setters, and the getters return the stored values.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.survey.A101PlusSurveyComponent;

public abstract class ComponentA101PlusHomeSurveyProgressBinding extends ViewDataBinding {
  /**
   * Plain Views, typed no more specifically than View.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivSurvey;

  /**
   * The survey component view from the layout, exposed to callers as a final field.
   */
  @NonNull
  public final A101PlusSurveyComponent survey;

  /**
   * Nullable Integer; null until setRate runs.
   */
  @Bindable
  protected Integer mRate;

  /**
   * Kept as a separate variable from rate; neither value is derived from the other here.
   */
  @Bindable
  protected String mRateString;

  public ComponentA101PlusHomeSurveyProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, AppCompatImageView ivSurvey,
      A101PlusSurveyComponent survey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivSurvey = ivSurvey;
    this.survey = survey;
  }

  /**
   * An implementation must store the value and schedule a rebind.
   */
  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  /**
   * An implementation must store the text and schedule a rebind.
   */
  public abstract void setRateString(@Nullable String rateString);

  @Nullable
  public String getRateString() {
    return mRateString;
  }

  @NonNull
  public static ComponentA101PlusHomeSurveyProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusHomeSurveyProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusHomeSurveyProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ComponentA101PlusHomeSurveyProgressBinding>inflateInternal(inflater, R.layout.component_a101_plus_home_survey_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentA101PlusHomeSurveyProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the root.
    return ViewDataBinding.<ComponentA101PlusHomeSurveyProgressBinding>inflateInternal(inflater, R.layout.component_a101_plus_home_survey_progress, null, false, component);
  }

  public static ComponentA101PlusHomeSurveyProgressBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusHomeSurveyProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from component_a101_plus_home_survey_progress.
    return (ComponentA101PlusHomeSurveyProgressBinding)bind(component, view, R.layout.component_a101_plus_home_survey_progress);
  }
}
