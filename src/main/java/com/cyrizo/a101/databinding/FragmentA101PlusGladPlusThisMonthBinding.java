/*
 * Declares the typed view handles and the viewModel variable of a data-binding class for the
 * this-month layout, plus static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, which builds the concrete subclass and
 * passes the mapped views into the final fields through the constructor. Callers then set the
 * model with setViewModel, which the subclass implements so that a change marks the bindings
 * dirty; getViewModel only reads back the stored field.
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

public abstract class FragmentA101PlusGladPlusThisMonthBinding extends ViewDataBinding {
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
   * Binding of the layout included inside the story container; it is a full binding of its own,
   * with its own pending state and lifecycle owner.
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
   * _localFieldCount tells ViewDataBinding how many observable slots to keep. Each view argument
   * comes from the array of views mapped out of the layout and is stored as given.
   */
  public FragmentA101PlusGladPlusThisMonthBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the model and requests a rebind, so the views change on the next
   * executeBindings rather than inside this call.
   */
  public abstract void setViewModel(@Nullable PlusViewModel viewModel);

  @Nullable
  public PlusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent supplies layout params for the root, and with attachToParent true the root is also
   * added to it; uses the app-wide default DataBindingComponent.
   */
  @NonNull
  public static FragmentA101PlusGladPlusThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusGladPlusThisMonthBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus_this_month, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentA101PlusGladPlusThisMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusGladPlusThisMonthBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus_this_month, null, false, component);
  }

  /**
   * Attaches a binding to an existing root of this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentA101PlusGladPlusThisMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusGladPlusThisMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusGladPlusThisMonthBinding)bind(component, view, R.layout.fragment_a101_plus_glad_plus_this_month);
  }
}
