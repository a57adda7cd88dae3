/*
 * Gives typed access to the share button, a container layout and two text views of
 * R.layout.fragment_a101_plus_year_summary_most_profitable_date, plus static entry points that
 * produce a binding for it. Every inflate and bind overload ends in one call that names that
 * layout id. Those without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views and hands them to the constructor, which keeps each in a
 * final field.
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
public abstract class FragmentA101PlusYearSummaryMostProfitableDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYearSummaryShare;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpdDetail;

  @NonNull
  public final AppCompatTextView tvYearSummaryMpdTitle;

  /**
   * Parameter order follows the field names, not the layout: the button, the container, then the
   * detail and title text views. The two text views share a type, so swapping them compiles but
   * fills the wrong fields.
   */
  public FragmentA101PlusYearSummaryMostProfitableDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYearSummaryShare, ConstraintLayout clContainer,
      AppCompatTextView tvYearSummaryMpdDetail,
      AppCompatTextView tvYearSummaryMpdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYearSummaryShare = btnYearSummaryShare;
    this.clContainer = clContainer;
    this.tvYearSummaryMpdDetail = tvYearSummaryMpdDetail;
    this.tvYearSummaryMpdTitle = tvYearSummaryMpdTitle;
  }

  @NonNull
  public static FragmentA101PlusYearSummaryMostProfitableDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends layout parameters to the inflated view, and attachToRoot decides
    // whether the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the deprecated path, which takes the component explicitly; the non-deprecated
    // overloads reach the same call with the default component.
    return ViewDataBinding.<FragmentA101PlusYearSummaryMostProfitableDateBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_most_profitable_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusYearSummaryMostProfitableDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentA101PlusYearSummaryMostProfitableDateBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_year_summary_most_profitable_date, null, false, component);
  }

  public static FragmentA101PlusYearSummaryMostProfitableDateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusYearSummaryMostProfitableDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusYearSummaryMostProfitableDateBinding)bind(component, view, R.layout.fragment_a101_plus_year_summary_most_profitable_date);
  }
}
