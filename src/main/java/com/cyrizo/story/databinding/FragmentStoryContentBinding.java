/*
 * Declares the typed binding for the fragment_story_content layout, exposing the vpStories pager
 * and one bindable StoryContentViewModel whose setter FragmentStoryContentBindingImpl provides.
 * The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind wraps
 * an existing view from that layout. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.story.R;
import com.cyrizo.story.ui.storycontent.StoryContentViewModel;

public abstract class FragmentStoryContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpStories;

  /**
   * Set through setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  protected StoryContentViewModel mViewModel;

  public FragmentStoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpStories = vpStories;
  }

  public abstract void setViewModel(@Nullable StoryContentViewModel viewModel);

  @Nullable
  public StoryContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentStoryContentBinding>inflateInternal(inflater, R.layout.fragment_story_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentStoryContentBinding>inflateInternal(inflater, R.layout.fragment_story_content, null, false, component);
  }

  public static FragmentStoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_story_content.
    return (FragmentStoryContentBinding)bind(component, view, R.layout.fragment_story_content);
  }
}
