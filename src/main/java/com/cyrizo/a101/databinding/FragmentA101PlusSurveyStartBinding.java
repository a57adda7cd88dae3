/*
 * Exposes the views of the survey start layout as final fields and offers static factories that
 * inflate or bind that layout. Each short factory forwards to the matching longer one with
 * DataBindingUtil's default component. The longer ones pass the fixed id
 * R.layout.fragment_a101_plus_survey_start to the ViewDataBinding helpers and cast the result back
 * to this type. The subclass receives the located views in its constructor, so the fields are set
 * once and stay fixed.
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

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class FragmentA101PlusSurveyStartBinding extends ViewDataBinding {
  /**
   * The button whose label and state FragmentA101PlusSurveyStartBindingImpl sets during its
   * binding pass.
   */
  @NonNull
  public final A101PlusButton a101Button;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView tvLater;

  /**
   * Called with views already found in the inflated tree; _localFieldCount tells the base class
   * how many observable slots to track, and the subclass passes zero.
   */
  public FragmentA101PlusSurveyStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton a101Button, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      AppCompatTextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a101Button = a101Button;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.tvLater = tvLater;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentA101PlusSurveyStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; when root is null nothing is
   * attached.
   */
  @NonNull
  public static FragmentA101PlusSurveyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusSurveyStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusSurveyStartBinding)bind(component, view, R.layout.fragment_a101_plus_survey_start);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusSurveyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusSurveyStartBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_survey_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentA101PlusSurveyStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusSurveyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentA101PlusSurveyStartBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_survey_start, null, false, component);
  }
}
