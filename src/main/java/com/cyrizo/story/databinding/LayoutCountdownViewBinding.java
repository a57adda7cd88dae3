/*
 * Binding for the layout_countdown_view layout that keeps its root ConstraintLayout and the
 * countdown TextView as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.layout_countdown_view. When
 * the caller passes no component, DataBindingUtil's default component is used, and the concrete
 * binding class for that layout is what comes back.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.R;

public abstract class LayoutCountdownViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  public LayoutCountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static LayoutCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountdownViewBinding>inflateInternal(inflater, R.layout.layout_countdown_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<LayoutCountdownViewBinding>inflateInternal(inflater, R.layout.layout_countdown_view, null, false, component);
  }

  public static LayoutCountdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The view is expected to have been inflated from
    // layout_countdown_view.
    return (LayoutCountdownViewBinding)bind(component, view, R.layout.layout_countdown_view);
  }
}
