/*
 * Gives typed access to the share button, a container layout and one title text view of
 * R.layout.fragment_a101_plus_year_summary_most_profitable_day, plus static entry points that
 * inflate or bind it. The overloads chain into two calls, inflateInternal and bind, and each is
 * given that layout id. Those without a component use DataBindingUtil.getDefaultComponent(). The
 * views come from the concrete subclass and are fixed once the constructor sets them.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;

/**
 * Views of this year summary screen that its fragment fills.
 */
public abstract class FragmentA101PlusYearSummaryMostProfitableDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpdTitle;

  /**
   * Each parameter here has a distinct type, so a swapped argument fails to compile rather than
   * silently filling the wrong field.
   */
  public FragmentA101PlusYearSummaryMostProfitableDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYearSummaryShare, ConstraintLayout clContainer,
      AppCompatTextView tvYearSummaryMpdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.tvYearSummaryMpdTitle = tvYearSummaryMpdTitle;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryMostProfitableDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives layout parameters, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated path, which takes the component explicitly; the one-argument
    // overloads reach it with the default component.
    return ViewDataBinding.<FragmentA101PlusYearSummaryMostProfitableDayBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_most_profitable_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryMostProfitableDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentA101PlusYearSummaryMostProfitableDayBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_most_profitable_day, null, false, component);
  }

  public static FragmentA101PlusYearSummaryMostProfitableDayBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryMostProfitableDayBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_most_profitable_day);
  }
}
