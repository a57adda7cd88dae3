/*
 * Wraps the single ProgressBar of a story indicator row layout and one bindable StoryIndicatorItem
 * whose progress drives that bar. Instances come from the inflate overloads for
 * R.layout.item_a101_plus_story_indicator, or from bind on an existing view, both through
 * ViewDataBinding. setItem is left to the subclass, and getItem returns whatever was last set.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.yearsummary.storyindicator.StoryIndicatorItem;

@SuppressWarnings("unchecked")
public abstract class ItemA101PlusStoryIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbStoryIndicator;

  /**
   * Null until setItem is called; while it is null, the subclass shows progress 0.
   */
  @Bindable
  protected StoryIndicatorItem mItem;

  /**
   * _localFieldCount is the number of observables the binding watches; the subclass passes 0.
   */
  public ItemA101PlusStoryIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbStoryIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbStoryIndicator = pbStoryIndicator;
  }

  /**
   * The subclass stores the item and requests a rebind, so the bar updates on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable StoryIndicatorItem item);

  @Nullable
  public StoryIndicatorItem getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ItemA101PlusStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusStoryIndicatorBinding>inflateInternal(inflater, R.layout.item_a101_plus_story_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemA101PlusStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemA101PlusStoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemA101PlusStoryIndicatorBinding>inflateInternal(inflater, R.layout.item_a101_plus_story_indicator, null, false, component);
  }

  /**
   * The view must have been inflated from item_a101_plus_story_indicator, because the result is
   * cast to this type.
   */
  public static ItemA101PlusStoryIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusStoryIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemA101PlusStoryIndicatorBinding)bind(component, view, R.layout.item_a101_plus_story_indicator);
  }
}
