/*
 * Declares the view handles and viewModel variable of a data-binding class for the this-year
 * layout, with static factories that inflate that layout or bind to a root already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * this-year layout resource, which creates the concrete subclass and hands the mapped views to the
 * constructor. setViewModel is left abstract so the subclass can mark its bindings dirty when the
 * model changes; getViewModel only returns the stored field.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent;
import com.cyrizo.a101.app.ui.profile.plus.PlusViewModel;
import com.cyrizo.story.ui.story.StoryCustomView;

public abstract class FragmentA101PlusGladPlusThisYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgPlus;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final ConstraintLayout clPlusStory;

  @NonNull
  public final A101PlusProfilePlusSavingsComponent componentSavings;

  @NonNull
  public final View divider1;

  /**
   * Binding of the included year summary layout, kept as a separate binding with its own pending
   * state.
   */
  @NonNull
  public final ItemA101PlusYearSummaryBinding lYearSummary;

  @NonNull
  public final A101PlusProfilePlusPieChartComponent pieChart;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final StoryCustomView story;

  @NonNull
  public final AppCompatTextView tvGoCampaigns;

  @NonNull
  public final AppCompatTextView tvNoSavings;

  @NonNull
  public final AppCompatTextView tvPlusMemberSince;

  @NonNull
  public final AppCompatTextView tvPlusSavings;

  @Bindable
  protected PlusViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks; the view arguments
   * come from the mapped-view array and are stored as given.
   */
  public FragmentA101PlusGladPlusThisYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgPlus, ConstraintLayout chartContainer,
      ConstraintLayout clPlusStory, A101PlusProfilePlusSavingsComponent componentSavings,
      View divider1, ItemA101PlusYearSummaryBinding lYearSummary,
      A101PlusProfilePlusPieChartComponent pieChart, RecyclerView rvTransactions,
      StoryCustomView story, AppCompatTextView tvGoCampaigns, AppCompatTextView tvNoSavings,
      AppCompatTextView tvPlusMemberSince, AppCompatTextView tvPlusSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPlus = bgPlus;
    this.chartContainer = chartContainer;
    this.clPlusStory = clPlusStory;
    this.componentSavings = componentSavings;
    this.divider1 = divider1;
    this.lYearSummary = lYearSummary;
    this.pieChart = pieChart;
    this.rvTransactions = rvTransactions;
    this.story = story;
    this.tvGoCampaigns = tvGoCampaigns;
    this.tvNoSavings = tvNoSavings;
    this.tvPlusMemberSince = tvPlusMemberSince;
    this.tvPlusSavings = tvPlusSavings;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable PlusViewModel viewModel);

  @Nullable
  public PlusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case the root is
   * also added to it; the default DataBindingComponent is used.
   */
  @NonNull
  public static FragmentA101PlusGladPlusThisYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusThisYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusGladPlusThisYearBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus_this_year, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentA101PlusGladPlusThisYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusThisYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusGladPlusThisYearBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus_this_year, null, false, component);
  }

  /**
   * Wraps an existing root of the this-year layout in a binding instead of inflating a new one,
   * using the default component.
   */
  public static FragmentA101PlusGladPlusThisYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusGladPlusThisYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusGladPlusThisYearBinding)bind(component, view, R.layout.fragment_a101_plus_glad_plus_this_year);
  }
}
