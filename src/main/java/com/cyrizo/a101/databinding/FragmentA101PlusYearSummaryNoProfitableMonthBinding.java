package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;

/**
 * Views of fragment_a101_plus_year_summary_no_profitable_month that its year summary screen fills.
 */
public abstract class FragmentA101PlusYearSummaryNoProfitableMonthBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlYearSummaryNpm;

  @NonNull
  public final AppCompatTextView tvYearSummaryNpmTitle;

  public FragmentA101PlusYearSummaryNoProfitableMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlYearSummaryNpm,
      AppCompatTextView tvYearSummaryNpmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlYearSummaryNpm = rlYearSummaryNpm;
    this.tvYearSummaryNpmTitle = tvYearSummaryNpmTitle;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryNoProfitableMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryNoProfitableMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryNoProfitableMonthBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_no_profitable_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryNoProfitableMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryNoProfitableMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryNoProfitableMonthBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_no_profitable_month, null, false, component);
  }

  public static FragmentA101PlusYearSummaryNoProfitableMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryNoProfitableMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryNoProfitableMonthBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_no_profitable_month);
  }
}
