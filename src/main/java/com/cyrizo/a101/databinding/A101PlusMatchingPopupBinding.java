package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusOutlinedButton;

/**
 * Views of a101_plus_matching_popup: the approve and reject buttons and the privacy policy link.
 */
public abstract class A101PlusMatchingPopupBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnMatchingPopupApprove;

  @NonNull
  public final A101PlusOutlinedButton btnMatchingPopupReject;

  @NonNull
  public final AppCompatTextView tvMatchingPopupPrivacyPolicy;

  public A101PlusMatchingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      A101PlusButton btnMatchingPopupApprove,
      A101PlusOutlinedButton btnMatchingPopupReject,
      AppCompatTextView tvMatchingPopupPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMatchingPopupApprove = btnMatchingPopupApprove;
    this.btnMatchingPopupReject = btnMatchingPopupReject;
    this.tvMatchingPopupPrivacyPolicy = tvMatchingPopupPrivacyPolicy;
  }

  @NonNull
  public static A101PlusMatchingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A101PlusMatchingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<A101PlusMatchingPopupBinding>inflateInternal(inflater, R.layout.a101_plus_matching_popup, root, attachToRoot, component);
  }

  @NonNull
  public static A101PlusMatchingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static A101PlusMatchingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<A101PlusMatchingPopupBinding>inflateInternal(inflater, R.layout.a101_plus_matching_popup, null, false, component);
  }

  public static A101PlusMatchingPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static A101PlusMatchingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (A101PlusMatchingPopupBinding)bind(component, view, R.layout.a101_plus_matching_popup);
  }
}
