/*
 * Exposes the reels screen's speaker ImageView and ViewPager2 as final fields, with inflate and
 * bind entry points for R.layout.activity_a101_plus_reels. It declares no bindable variables, so
 * it only holds typed view references. Each factory resolves to inflateInternal or bind with that
 * layout id and the default binding component unless one is passed.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrizo.a101.R;

public abstract class ActivityA101PlusReelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ViewPager2 reelsPager;

  /**
   * The views arrive already located by the subclass, which passes 0 local fields because nothing
   * is observed.
   */
  public ActivityA101PlusReelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpeaker, ViewPager2 reelsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeaker = ivSpeaker;
    this.reelsPager = reelsPager;
  }

  @NonNull
  public static ActivityA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached from any container.
    return ViewDataBinding.<ActivityA101PlusReelsBinding>inflateInternal(inflater, R.layout.activity_a101_plus_reels, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityA101PlusReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityA101PlusReelsBinding>inflateInternal(inflater, R.layout.activity_a101_plus_reels, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from activity_a101_plus_reels for this lookup to succeed.
   */
  public static ActivityA101PlusReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityA101PlusReelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityA101PlusReelsBinding)bind(component, view, R.layout.activity_a101_plus_reels);
  }
}
