/*
 * Typed handle for the notification list item layout. Public fields expose its container, root,
 * divider, dot and three text views. Two bindable variables, a Boolean isNew flag and a
 * NotificationItem message, are stored in protected fields. Their setters are abstract, so a
 * concrete binding decides how each value reaches the views, while the getters return the last
 * stored value or null. The inflate overloads go through inflateInternal with
 * item_a101_plus_notification, and bind maps an existing view of that layout.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem;

public abstract class ItemA101PlusNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final View dot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Boxed Boolean, so null means no flag has been given yet, which is distinct from false.
   */
  @Bindable
  protected Boolean mIsNew;

  @Bindable
  protected NotificationItem mMessage;

  /**
   * Fields are assigned in parameter order, so the concrete binding must pass the views in exactly
   * this order.
   */
  public ItemA101PlusNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clRoot, View divider,
      View dot, AppCompatTextView tvDesc, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.divider = divider;
    this.dot = dot;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNew(@Nullable Boolean isNew);

  @Nullable
  public Boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setMessage(@Nullable NotificationItem message);

  @Nullable
  public NotificationItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemA101PlusNotificationBinding>inflateInternal(inflater, R.layout.item_a101_plus_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemA101PlusNotificationBinding>inflateInternal(inflater, R.layout.item_a101_plus_notification, null, false, component);
  }

  public static ItemA101PlusNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to item_a101_plus_notification.
    return (ItemA101PlusNotificationBinding)bind(component, view, R.layout.item_a101_plus_notification);
  }
}
