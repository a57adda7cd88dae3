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
import com.cyrizo.a101.app.ui.common.components.button.A101PlusOutlinedButton;

/**
 * Views of a101_plus_logout_dialog: its title, text, close icon and the two answer buttons.
 */
public abstract class A101PlusLogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusOutlinedButton btnCancel;

  @NonNull
  public final A101PlusButton btnOkey;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  public A101PlusLogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      A101PlusOutlinedButton btnCancel,
      A101PlusButton btnOkey,
      AppCompatImageView icClose,
      AppCompatTextView tvDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOkey = btnOkey;
    this.icClose = icClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static A101PlusLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A101PlusLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<A101PlusLogoutDialogBinding>inflateInternal(inflater, R.layout.a101_plus_logout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static A101PlusLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A101PlusLogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<A101PlusLogoutDialogBinding>inflateInternal(inflater, R.layout.a101_plus_logout_dialog, null, false, component);
  }

  public static A101PlusLogoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static A101PlusLogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (A101PlusLogoutDialogBinding)bind(component, view, R.layout.a101_plus_logout_dialog);
  }
}
