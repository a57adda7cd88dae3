/*
 * Exposes the views of the fragment_a101_plus_cancel_delete_account_otp layout as typed final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper, inflateInternal or bind, keyed
 * by that same layout id, and casts the result to this type. The concrete subclass supplies the
 * view references, and the constructor only stores them. Overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(), so callers normally need only the
 * inflater or the view.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.common.components.login.A101PlusNoMenuPinView;

public abstract class FragmentA101PlusCancelDeleteAccountOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  @NonNull
  public final A101PlusButton btnValidate;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView ivWarningOtp;

  @NonNull
  public final A101PlusNoMenuPinView smsCode;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView timerValue;

  @NonNull
  public final TextView tvNoMatch;

  /**
   * Hands the component, the root and the observed-field count to ViewDataBinding, then keeps each
   * view exactly as given. The subclass must pass its arguments in this parameter order. Several
   * parameters share the TextView type, so two swapped arguments would still compile and leave the
   * wrong view in a field.
   */
  public FragmentA101PlusCancelDeleteAccountOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResend, A101PlusButton btnValidate, TextView headerText,
      AppCompatImageView ivWarningOtp, A101PlusNoMenuPinView smsCode, TextView timerTextView,
      TextView timerValue, TextView tvNoMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.headerText = headerText;
    this.ivWarningOtp = ivWarningOtp;
    this.smsCode = smsCode;
    this.timerTextView = timerTextView;
    this.timerValue = timerValue;
    this.tvNoMatch = tvNoMatch;
  }

  @NonNull
  public static FragmentA101PlusCancelDeleteAccountOtpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component, which inflates with no parent and
    // with attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusCancelDeleteAccountOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusCancelDeleteAccountOtpBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_cancel_delete_account_otp, null, false, component);
  }

  @NonNull
  public static FragmentA101PlusCancelDeleteAccountOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot exactly as given; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusCancelDeleteAccountOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusCancelDeleteAccountOtpBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_cancel_delete_account_otp, root, attachToRoot, component);
  }

  public static FragmentA101PlusCancelDeleteAccountOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusCancelDeleteAccountOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because ViewDataBinding.bind
    // resolves the binding through this layout id.
    return (FragmentA101PlusCancelDeleteAccountOtpBinding)bind(component, view, R.layout.fragment_a101_plus_cancel_delete_account_otp);
  }
}
