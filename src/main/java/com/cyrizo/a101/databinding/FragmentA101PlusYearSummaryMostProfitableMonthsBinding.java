/*
 * Gives typed access to the share button, a container layout and nine text views of
 * R.layout.fragment_a101_plus_year_summary_most_profitable_months: a title, and for four months a
 * month view paired with a price view. Every inflate and bind overload ends in inflateInternal or
 * bind with that layout id. Those without a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the eleven views and passes them to the constructor, which fixes
 * each in a final field.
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
public abstract class FragmentA101PlusYearSummaryMostProfitableMonthsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmFirstMonth;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmFirstMonthPrice;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmFourthMonth;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmFourthMonthPrice;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmSecondMonth;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmSecondMonthPrice;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmThirdMonth;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmThirdMonthPrice;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpmTitle;

  /**
   * Parameters follow the field names, not month order: first, fourth, second and third, each
   * followed by its price view, and then the title. All nine text views share a type, so a
   * misordered call compiles and fills the wrong fields. For example, a view meant for the second
   * month placed as the fifth view argument lands in tvYearSummaryMpmFourthMonth.
   */
  public FragmentA101PlusYearSummaryMostProfitableMonthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYearSummaryShare, ConstraintLayout clContainer,
      AppCompatTextView tvYearSummaryMpmFirstMonth,
      AppCompatTextView tvYearSummaryMpmFirstMonthPrice,
      AppCompatTextView tvYearSummaryMpmFourthMonth,
      AppCompatTextView tvYearSummaryMpmFourthMonthPrice,
      AppCompatTextView tvYearSummaryMpmSecondMonth,
      AppCompatTextView tvYearSummaryMpmSecondMonthPrice,
      AppCompatTextView tvYearSummaryMpmThirdMonth,
      AppCompatTextView tvYearSummaryMpmThirdMonthPrice,
      AppCompatTextView tvYearSummaryMpmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.tvYearSummaryMpmFirstMonth = tvYearSummaryMpmFirstMonth;
    this.tvYearSummaryMpmFirstMonthPrice = tvYearSummaryMpmFirstMonthPrice;
    this.tvYearSummaryMpmFourthMonth = tvYearSummaryMpmFourthMonth;
    this.tvYearSummaryMpmFourthMonthPrice = tvYearSummaryMpmFourthMonthPrice;
    this.tvYearSummaryMpmSecondMonth = tvYearSummaryMpmSecondMonth;
    this.tvYearSummaryMpmSecondMonthPrice = tvYearSummaryMpmSecondMonthPrice;
    this.tvYearSummaryMpmThirdMonth = tvYearSummaryMpmThirdMonth;
    this.tvYearSummaryMpmThirdMonthPrice = tvYearSummaryMpmThirdMonthPrice;
    this.tvYearSummaryMpmTitle = tvYearSummaryMpmTitle;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryMostProfitableMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends layout parameters, and attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated path, which takes the component explicitly; the non-deprecated
    // overloads reach it with the default component.
    return ViewDataBinding.<FragmentA101PlusYearSummaryMostProfitableMonthsBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_most_profitable_months, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryMostProfitableMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableMonthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view stays unattached and gets no parent layout parameters
    // until the caller places it.
    return ViewDataBinding.<FragmentA101PlusYearSummaryMostProfitableMonthsBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_most_profitable_months, null, false, component);
  }

  public static FragmentA101PlusYearSummaryMostProfitableMonthsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableMonthsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryMostProfitableMonthsBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_most_profitable_months);
  }
}
