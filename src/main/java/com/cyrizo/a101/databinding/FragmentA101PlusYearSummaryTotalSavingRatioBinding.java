/*
 * Declares the typed view holder for the total-saving-ratio year summary layout. It has nine final
 * widget fields, set once in the constructor, and static factories that either inflate that layout
 * or wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout resource. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views positionally, so
 * the constructor's parameter order and field types must match what it passes.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

public abstract class FragmentA101PlusYearSummaryTotalSavingRatioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivYearSummaryA101;

  @NonNull
  public final AppCompatImageView ivYearSummaryTsrCart;

  @NonNull
  public final AppCompatTextView tvYearSummaryEndWrapped;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsrDetail;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsrRatio;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsrUser;

  @NonNull
  public final AppCompatTextView tvYearSummaryTsrYear;

  /**
   * Parameter order is the contract with the subclass, which passes its mapped array slots by
   * position. Swapping two AppCompatTextView arguments would still compile but attach the wrong
   * view to each field. _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentA101PlusYearSummaryTotalSavingRatioBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnYearSummaryShare,
      ConstraintLayout clContainer, AppCompatImageView ivYearSummaryA101,
      AppCompatImageView ivYearSummaryTsrCart, AppCompatTextView tvYearSummaryEndWrapped,
      AppCompatTextView tvYearSummaryTsrDetail, AppCompatTextView tvYearSummaryTsrRatio,
      AppCompatTextView tvYearSummaryTsrUser, AppCompatTextView tvYearSummaryTsrYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.ivYearSummaryA101 = ivYearSummaryA101;
    this.ivYearSummaryTsrCart = ivYearSummaryTsrCart;
    this.tvYearSummaryEndWrapped = tvYearSummaryEndWrapped;
    this.tvYearSummaryTsrDetail = tvYearSummaryTsrDetail;
    this.tvYearSummaryTsrRatio = tvYearSummaryTsrRatio;
    this.tvYearSummaryTsrUser = tvYearSummaryTsrUser;
    this.tvYearSummaryTsrYear = tvYearSummaryTsrYear;
  }

  /**
   * root, when given, supplies layout parameters for the inflated tree. With attachToRoot set, the
   * tree is also added to root.
   */
  @NonNull
  public static FragmentA101PlusYearSummaryTotalSavingRatioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentA101PlusYearSummaryTotalSavingRatioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusYearSummaryTotalSavingRatioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed Object here and is passed through to inflateInternal as is.
    return ViewDataBinding.<FragmentA101PlusYearSummaryTotalSavingRatioBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_total_saving_ratio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusYearSummaryTotalSavingRatioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentA101PlusYearSummaryTotalSavingRatioBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_total_saving_ratio, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view must have been inflated
   * from this same layout.
   */
  public static FragmentA101PlusYearSummaryTotalSavingRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryTotalSavingRatioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view belonging to
    // fragment_a101_plus_year_summary_total_saving_ratio, so that bind produces a binding of this
    // type.
    return (FragmentA101PlusYearSummaryTotalSavingRatioBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_total_saving_ratio);
  }
}
