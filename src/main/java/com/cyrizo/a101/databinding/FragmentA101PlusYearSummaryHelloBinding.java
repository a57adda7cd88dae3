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
 * Views of fragment_a101_plus_year_summary_hello that its year summary screen fills.
 */
public abstract class FragmentA101PlusYearSummaryHelloBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvYearSummaryHello;

  @NonNull
  public final AppCompatTextView tvYearSummaryHelloDescription;

  @NonNull
  public final AppCompatTextView tvYearSummaryHelloName;

  @NonNull
  public final AppCompatTextView tvYearSummaryHelloYear;

  public FragmentA101PlusYearSummaryHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvYearSummaryHello,
      AppCompatTextView tvYearSummaryHelloDescription,
      AppCompatTextView tvYearSummaryHelloName,
      AppCompatTextView tvYearSummaryHelloYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYearSummaryHello = tvYearSummaryHello;
    this.tvYearSummaryHelloDescription = tvYearSummaryHelloDescription;
    this.tvYearSummaryHelloName = tvYearSummaryHelloName;
    this.tvYearSummaryHelloYear = tvYearSummaryHelloYear;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryHelloBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_hello, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryHelloBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_hello, null, false, component);
  }

  public static FragmentA101PlusYearSummaryHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryHelloBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryHelloBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_hello);
  }
}
