/*
 * Holds typed references to the views of the all-times savings layout and to a single bindable
 * PlusUIState, and offers static methods that inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout resource. Both bind overloads end
 * in the library bind with that resource. The caller always gets a concrete subclass instance,
 * which fills these fields and implements setUiState. The view fields are final and set once in
 * the constructor, so mUiState is the only state that changes afterwards.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusPieChartComponent;
import com.cyrizo.a101.app.ui.common.components.profile.A101PlusProfilePlusSavingsComponent;
import com.cyrizo.a101.app.ui.profile.plus.PlusUIState;
import com.cyrizo.story.ui.story.StoryCustomView;

public abstract class FragmentA101PlusGladPlusAllTimesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgPlus;

  @NonNull
  public final ConstraintLayout chartContainer;

  @NonNull
  public final A101PlusProfilePlusSavingsComponent componentSavings;

  @NonNull
  public final View divider1;

  /**
   * Holds the binding object of the included year-summary layout, not a plain view. The subclass
   * registers it as a child binding, so it is rebound and gets its lifecycle owner along with this
   * one.
   */
  @NonNull
  public final ItemA101PlusYearSummaryBinding lYearSummary;

  @NonNull
  public final LinearLayoutCompat llNoSaving;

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

  /**
   * Holds the last value passed to setUiState. getUiState reads it, and the subclass reads it on
   * each rebind. It stays null until a state is set.
   */
  @Bindable
  protected PlusUIState mUiState;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observed
   * fields that the base class tracks for change callbacks.
   */
  public FragmentA101PlusGladPlusAllTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgPlus, ConstraintLayout chartContainer,
      A101PlusProfilePlusSavingsComponent componentSavings, View divider1,
      ItemA101PlusYearSummaryBinding lYearSummary, LinearLayoutCompat llNoSaving,
      A101PlusProfilePlusPieChartComponent pieChart, RecyclerView rvTransactions,
      StoryCustomView story, AppCompatTextView tvGoCampaigns, AppCompatTextView tvNoSavings,
      AppCompatTextView tvPlusMemberSince, AppCompatTextView tvPlusSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPlus = bgPlus;
    this.chartContainer = chartContainer;
    this.componentSavings = componentSavings;
    this.divider1 = divider1;
    this.lYearSummary = lYearSummary;
    this.llNoSaving = llNoSaving;
    this.pieChart = pieChart;
    this.rvTransactions = rvTransactions;
    this.story = story;
    this.tvGoCampaigns = tvGoCampaigns;
    this.tvNoSavings = tvNoSavings;
    this.tvPlusMemberSince = tvPlusMemberSince;
    this.tvPlusSavings = tvPlusSavings;
  }

  /**
   * The subclass implements this: it stores the state, marks it dirty and schedules a rebind of
   * the views.
   */
  public abstract void setUiState(@Nullable PlusUIState uiState);

  @Nullable
  public PlusUIState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentA101PlusGladPlusAllTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusGladPlusAllTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusAllTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusGladPlusAllTimesBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus_all_times, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusGladPlusAllTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload above, with the same layout resource, so
    // they differ only in parent and component.
    return ViewDataBinding.<FragmentA101PlusGladPlusAllTimesBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_glad_plus_all_times, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentA101PlusGladPlusAllTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusGladPlusAllTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentA101PlusGladPlusAllTimesBinding)bind(component, view, R.layout.fragment_a101_plus_glad_plus_all_times);
  }
}
