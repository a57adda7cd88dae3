/*
 * Gives typed access to the story screen's single view, a FixedViewPager, on top of
 * ViewDataBinding, with no bindable variables. The static inflate and bind factories resolve to
 * R.layout.activity_story and fill in DataBindingUtil's default component when none is given.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.R;
import com.cyrizo.story.story.customview.FixedViewPager;

public abstract class ActivityStoryBinding extends ViewDataBinding {
  @NonNull
  public final FixedViewPager viewPager;

  /**
   * Stores the pager passed in; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoryBinding>inflateInternal(inflater, R.layout.activity_story, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static ActivityStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this layout's binding type.
    return (ActivityStoryBinding)bind(component, view, R.layout.activity_story);
  }
}
