/*
 * Binding for the item_snap_progress layout, which exposes one view, storyProgressView, and
 * declares no layout variables. The static inflate and bind methods pass the layout id to the
 * Android Data Binding library. The concrete binding, such as ItemSnapProgressBindingImpl, locates
 * the view and calls this constructor.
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
import com.cyrizo.story.ui.components.storycontent.StoryProgressCustomView;

public abstract class ItemSnapProgressBinding extends ViewDataBinding {
  /**
   * The layout's only named view, found by id rather than by an expression tag.
   */
  @NonNull
  public final StoryProgressCustomView storyProgressView;

  public ItemSnapProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoryProgressCustomView storyProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyProgressView = storyProgressView;
  }

  /**
   * Inflates with no parent, so the root is unattached and its layout_ attributes are not applied.
   */
  @NonNull
  public static ItemSnapProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnapProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSnapProgressBinding)inflateInternal(inflater, R.layout.item_snap_progress, null, false, component);
  }

  /**
   * With a parent, the root gets matching layout parameters; attachToRoot also adds it as a child.
   */
  @NonNull
  public static ItemSnapProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSnapProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSnapProgressBinding)inflateInternal(inflater, R.layout.item_snap_progress, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_snap_progress; the cast assumes the returned binding
   * is for this layout.
   */
  public static ItemSnapProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSnapProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSnapProgressBinding)bind(component, view, R.layout.item_snap_progress);
  }
}
