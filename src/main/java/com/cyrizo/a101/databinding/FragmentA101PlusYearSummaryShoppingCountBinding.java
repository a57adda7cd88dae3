/*
 * Holds the five views of the shopping count layout and creates the binding object for it. Those
 * views are a share button, a container and three text views. A fragment gets an instance either
 * by inflating fragment_a101_plus_year_summary_shopping_count or by binding a tree already
 * inflated from it. Each inflate overload funnels into a call that names that layout, and the
 * short overloads supply DataBindingUtil.getDefaultComponent(). The public final fields are
 * assigned once in the constructor and never change afterwards.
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
public abstract class FragmentA101PlusYearSummaryShoppingCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvYearSummaryShoppingCount;

  @NonNull
  public final AppCompatTextView tvYearSummaryShoppingCountDetail;

  @NonNull
  public final AppCompatTextView tvYearSummaryShoppingCountSubtext;

  /**
   * Arguments arrive in the same order as the fields. The concrete subclass fills them from fixed
   * slots of its bindings array, so reordering these parameters means reordering its casts too.
   */
  public FragmentA101PlusYearSummaryShoppingCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYearSummaryShare, ConstraintLayout clContainer,
      AppCompatTextView tvYearSummaryShoppingCount,
      AppCompatTextView tvYearSummaryShoppingCountDetail,
      AppCompatTextView tvYearSummaryShoppingCountSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.tvYearSummaryShoppingCount = tvYearSummaryShoppingCount;
    this.tvYearSummaryShoppingCountDetail = tvYearSummaryShoppingCountDetail;
    this.tvYearSummaryShoppingCountSubtext = tvYearSummaryShoppingCountSubtext;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root before it is returned.
   */
  @NonNull
  public static FragmentA101PlusYearSummaryShoppingCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryShoppingCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflating paths reach this call or its no-parent twin below, and both name the same
    // layout.
    return ViewDataBinding.<FragmentA101PlusYearSummaryShoppingCountBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_shopping_count, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching. Layout parameters from the eventual parent apply only
   * once the caller adds the view.
   */
  @NonNull
  public static FragmentA101PlusYearSummaryShoppingCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryShoppingCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusYearSummaryShoppingCountBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_shopping_count, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from this layout and casts the result to this
   * type.
   */
  public static FragmentA101PlusYearSummaryShoppingCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryShoppingCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryShoppingCountBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_shopping_count);
  }
}
