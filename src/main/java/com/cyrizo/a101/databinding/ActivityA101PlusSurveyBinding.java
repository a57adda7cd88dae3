/*
 * Gives typed access to the survey screen's ViewPager2, indicator container, before and next text
 * views and fragment container, plus one bindable SurveyViewModel. Callers get an instance through
 * the static inflate and bind methods, each of which resolves R.layout.activity_a101_plus_survey.
 * setViewModel is left to the subclass, and getViewModel returns whatever mViewModel last held.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.survey.SurveyViewModel;

public abstract class ActivityA101PlusSurveyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicatorContainer;

  @NonNull
  public final FrameLayout startFragmentContainer;

  @NonNull
  public final AppCompatTextView tvBefore;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ViewPager2 vpSurvey;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected SurveyViewModel mViewModel;

  /**
   * Fields are assigned in parameter order, so swapping two arguments of the same type, such as
   * tvBefore and tvNext, would swap the views without an error.
   */
  public ActivityA101PlusSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndicatorContainer, FrameLayout startFragmentContainer,
      AppCompatTextView tvBefore, AppCompatTextView tvNext, ViewPager2 vpSurvey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicatorContainer = llIndicatorContainer;
    this.startFragmentContainer = startFragmentContainer;
    this.tvBefore = tvBefore;
    this.tvNext = tvNext;
    this.vpSurvey = vpSurvey;
  }

  public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

  @Nullable
  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusSurveyBinding>inflateInternal(inflater, R.layout.activity_a101_plus_survey, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusSurveyBinding>inflateInternal(inflater, R.layout.activity_a101_plus_survey, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_a101_plus_survey, since the lookup uses that layout id.
   */
  public static ActivityA101PlusSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityA101PlusSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityA101PlusSurveyBinding)bind(component, view, R.layout.activity_a101_plus_survey);
  }
}
