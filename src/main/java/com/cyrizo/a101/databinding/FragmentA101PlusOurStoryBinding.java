/*
 * Declares the view fields and factories for the "our story" layout: a banner image and two text
 * views. It has no bindable variables, so callers set the content on the views directly. Each
 * factory resolves to the same layout, and the overloads without a component use the default one.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;

/**
 * Abstract so that inflation through the data binding library returns the concrete subclass for
 * this layout.
 */
public abstract class FragmentA101PlusOurStoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvStory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that the subclass has already located and keeps them as final fields.
   */
  public FragmentA101PlusOurStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBanner, AppCompatTextView tvStory,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvStory = tvStory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentA101PlusOurStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusOurStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentA101PlusOurStoryBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_our_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusOurStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusOurStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentA101PlusOurStoryBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_our_story, null, false, component);
  }

  public static FragmentA101PlusOurStoryBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusOurStoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (FragmentA101PlusOurStoryBinding)bind(component, view, R.layout.fragment_a101_plus_our_story);
  }
}
