/*
 * Holds typed handles for the five views of the a101_plus_go_settings_dialog layout. It offers
 * static ways to inflate that layout or bind to a view that is already inflated. It declares no
 * bound variables, so callers only read the view fields. The plain inflate and bind overloads
 * forward with DataBindingUtil's default component to the deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast the result.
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
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class A101PlusGoSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnOkey;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The local field count passed up is the number of observable fields the subclass tracks. The
   * concrete subclass passes 0.
   */
  public A101PlusGoSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnOkey, AppCompatImageView icClose,
      AppCompatImageView ivIcon, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkey = btnOkey;
    this.icClose = icClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static A101PlusGoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static A101PlusGoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static A101PlusGoSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static A101PlusGoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<A101PlusGoSettingsDialogBinding>inflateInternal(inflater, R.layout.a101_plus_go_settings_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static A101PlusGoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<A101PlusGoSettingsDialogBinding>inflateInternal(inflater, R.layout.a101_plus_go_settings_dialog, null, false, component);
  }

  @Deprecated
  public static A101PlusGoSettingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by its layout id instead of inflating a new tree.
    return (A101PlusGoSettingsDialogBinding)bind(component, view, R.layout.a101_plus_go_settings_dialog);
  }
}
