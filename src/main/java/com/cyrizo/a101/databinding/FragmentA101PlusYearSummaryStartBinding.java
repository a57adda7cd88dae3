package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;

/**
 * Views of fragment_a101_plus_year_summary_start that its year summary screen fills.
 */
public abstract class FragmentA101PlusYearSummaryStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvYear;

  public FragmentA101PlusYearSummaryStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryStartBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryStartBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_start, null, false, component);
  }

  public static FragmentA101PlusYearSummaryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryStartBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_start);
  }
}
