/*
 * Holds the six views of the year summary end layout as final fields and provides static factories
 * to inflate or bind it. The short overloads fill in DataBindingUtil's default component. The
 * longer ones pass the fixed id R.layout.fragment_a101_plus_year_summary_end to ViewDataBinding's
 * helpers and cast the result. There are no bindable variables, so after construction the binding
 * only gives typed access to its views.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

public abstract class FragmentA101PlusYearSummaryEndBinding extends ViewDataBinding {
  /**
   * The layout's root container, which the subclass takes from slot 0 of its view array.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Filled from slot 4 by the subclass, while the logo below comes from slot 1, so the slot order
   * differs from the field order.
   */
  @NonNull
  public final AppCompatImageView ivYearSummaryEnd;

  @NonNull
  public final AppCompatImageView ivYearSummaryEndLogo;

  @NonNull
  public final AppCompatTextView tvYearSummaryEnd;

  @NonNull
  public final AppCompatTextView tvYearSummaryEndDetail;

  @NonNull
  public final AppCompatTextView tvYearSummaryEndWrapped;

  /**
   * The subclass passes a _localFieldCount of 0 because nothing is observed. Arguments are matched
   * by position and several share a type, so a swapped pair would still compile but bind the wrong
   * views.
   */
  public FragmentA101PlusYearSummaryEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, AppCompatImageView ivYearSummaryEnd,
      AppCompatImageView ivYearSummaryEndLogo, AppCompatTextView tvYearSummaryEnd,
      AppCompatTextView tvYearSummaryEndDetail, AppCompatTextView tvYearSummaryEndWrapped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivYearSummaryEnd = ivYearSummaryEnd;
    this.ivYearSummaryEndLogo = ivYearSummaryEndLogo;
    this.tvYearSummaryEnd = tvYearSummaryEnd;
    this.tvYearSummaryEndDetail = tvYearSummaryEndDetail;
    this.tvYearSummaryEndWrapped = tvYearSummaryEndWrapped;
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static FragmentA101PlusYearSummaryEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentA101PlusYearSummaryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusYearSummaryEndBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_end);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusYearSummaryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryEndBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentA101PlusYearSummaryEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusYearSummaryEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentA101PlusYearSummaryEndBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_end, null, false, component);
  }
}
