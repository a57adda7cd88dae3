/*
 * Declares the view fields and factories for the notification screen layout: a fragment container,
 * a notification list and two text views, one of which serves as the empty-list message. It has no
 * bindable variables, so callers fill the views directly after inflating or binding. The factories
 * differ only in the parent, the attach flag and the binding component.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;

/**
 * Abstract so that inflation through the data binding library returns the concrete subclass for
 * this layout.
 */
public abstract class FragmentA101PlusNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerNotification;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final AppCompatTextView tvNotificationNotFound;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives views that the subclass has already located, so the final fields are set before use.
   */
  public FragmentA101PlusNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerNotification,
      RecyclerView rvNotifications, AppCompatTextView tvNotificationNotFound,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerNotification = fragmentContainerNotification;
    this.rvNotifications = rvNotifications;
    this.tvNotificationNotFound = tvNotificationNotFound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentA101PlusNotificationBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentA101PlusNotificationBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_notification, null, false, component);
  }

  public static FragmentA101PlusNotificationBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (FragmentA101PlusNotificationBinding)bind(component, view, R.layout.fragment_a101_plus_notification);
  }
}
