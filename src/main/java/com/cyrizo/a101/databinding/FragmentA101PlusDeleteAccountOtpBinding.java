/*
 * Exposes the views of the fragment_a101_plus_delete_account_otp layout as typed final fields,
 * with static factories that inflate that layout or attach to a view already inflated from it.
 * Each factory calls ViewDataBinding.inflateInternal or bind with this layout id and casts the
 * result to this type. The constructor only stores the view references that the concrete subclass
 * passes in. Overloads without a component argument take DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentA101PlusDeleteAccountOtpBinding extends ViewDataBinding {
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
   * Forwards the component, the root and the observed-field count to ViewDataBinding and keeps the
   * views as given. Callers must match this parameter order, because several TextView parameters
   * would accept each other's views without a compile error.
   */
  public FragmentA101PlusDeleteAccountOtpBinding(Object _bindingComponent, View _root,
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
  public static FragmentA101PlusDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component, which inflates with no parent and
    // with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusDeleteAccountOtpBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_otp, null, false, component);
  }

  @NonNull
  public static FragmentA101PlusDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusDeleteAccountOtpBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_otp, root, attachToRoot, component);
  }

  public static FragmentA101PlusDeleteAccountOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusDeleteAccountOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the lookup goes through this
    // layout id.
    return (FragmentA101PlusDeleteAccountOtpBinding)bind(component, view, R.layout.fragment_a101_plus_delete_account_otp);
  }
}
