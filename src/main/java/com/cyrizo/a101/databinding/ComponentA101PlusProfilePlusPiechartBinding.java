/*
 * Abstract data-binding holder for the pie chart layout, with a single PieChart field. Its static
 * inflate and bind overloads take a binding component or fall back to DataBindingUtil's default.
 * They hand the layout resource ID to ViewDataBinding and cast the returned binding to this type.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.cyrizo.a101.R;

public abstract class ComponentA101PlusProfilePlusPiechartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart pieChart;

  public ComponentA101PlusProfilePlusPiechartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
  }

  @NonNull
  public static ComponentA101PlusProfilePlusPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the (inflater, Object) overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusProfilePlusPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusProfilePlusPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells ViewDataBinding which layout to inflate and which binding to
    // return for it.
    return ViewDataBinding.<ComponentA101PlusProfilePlusPiechartBinding>inflateInternal(inflater, R.layout.component_a101_plus_profile_plus_piechart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusProfilePlusPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusProfilePlusPiechartBinding>inflateInternal(inflater, R.layout.component_a101_plus_profile_plus_piechart, null, false, component);
  }

  public static ComponentA101PlusProfilePlusPiechartBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusProfilePlusPiechartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, then the view, then this layout's ID, and casts the result.
    return (ComponentA101PlusProfilePlusPiechartBinding)bind(component, view, R.layout.component_a101_plus_profile_plus_piechart);
  }
}
