/*
 * Declares the notification dialog binding. It holds view handles for a detail button, an image
 * card with its image, an icon, and title, description and time texts, plus one bindable variable:
 * the NotificationItem exposed as message. Callers inflate dialog_a101_plus_notification through
 * an inflate overload, or wrap an existing view with bind, and then call setMessage. The concrete
 * subclass implements setMessage to store the item, mark the binding dirty and schedule a rebind
 * that copies the item's fields into the views. getMessage returns the item last set.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.domain.usecase.notification.NotificationItem;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class DialogA101PlusNotificationBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnDetail;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected NotificationItem mMessage;

  /**
   * All view fields are final, so the subclass must supply every view here, already cast.
   */
  public DialogA101PlusNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnDetail, CardView cvImage, AppCompatImageView ivIcon,
      AppCompatImageView ivImage, AppCompatTextView tvDesc, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.cvImage = cvImage;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root and then supplies a message.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogA101PlusNotificationBinding>inflateInternal(inflater, R.layout.dialog_a101_plus_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogA101PlusNotificationBinding>inflateInternal(inflater, R.layout.dialog_a101_plus_notification, null, false, component);
  }

  public static DialogA101PlusNotificationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_a101_plus_notification layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogA101PlusNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogA101PlusNotificationBinding)bind(component, view, R.layout.dialog_a101_plus_notification);
  }

  /**
   * Implementations must also request a rebind, because storing the item alone would leave the
   * views showing the previous item.
   */
  public abstract void setMessage(@Nullable NotificationItem message);

  @Nullable
  public NotificationItem getMessage() {
    return mMessage;
  }
}
