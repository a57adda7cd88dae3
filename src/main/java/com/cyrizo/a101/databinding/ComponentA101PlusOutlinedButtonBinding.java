/*
 * Declares the abstract data-binding holder for the outlined-button layout, exposing its
 * RoundableLayout container and its TextView as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind, called with this layout's resource ID. When no
 * component is passed, the factories use DataBindingUtil's default binding component. A subclass
 * such as ComponentA101PlusOutlinedButtonBindingImpl supplies the view lookup and the binding
 * passes.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ComponentA101PlusOutlinedButtonBinding extends ViewDataBinding {
  @NonNull
  public final RoundableLayout rlA101OutlinedButton;

  @NonNull
  public final TextView tvOutlinedButtonText;

  /**
   * _localFieldCount is handed to the base class as the number of observed local fields; the
   * subclass passes 0.
   */
  public ComponentA101PlusOutlinedButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundableLayout rlA101OutlinedButton, TextView tvOutlinedButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlA101OutlinedButton = rlA101OutlinedButton;
    this.tvOutlinedButtonText = tvOutlinedButtonText;
  }

  @NonNull
  public static ComponentA101PlusOutlinedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload resolution picks the (inflater, Object component) form, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusOutlinedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusOutlinedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // view is added to root.
    return ViewDataBinding.<ComponentA101PlusOutlinedButtonBinding>inflateInternal(inflater, R.layout.component_a101_plus_outlined_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusOutlinedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusOutlinedButtonBinding>inflateInternal(inflater, R.layout.component_a101_plus_outlined_button, null, false, component);
  }

  public static ComponentA101PlusOutlinedButtonBinding bind(@NonNull View view) {
    // Resolves to the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusOutlinedButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, then the view, then this layout's ID, and casts the result to
    // this type.
    return (ComponentA101PlusOutlinedButtonBinding)bind(component, view, R.layout.component_a101_plus_outlined_button);
  }
}
