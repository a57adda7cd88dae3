/*
 * Abstract data-binding holder for the profile item layout. It exposes the icon image, count badge
 * container, count text, description and title views as final fields, each set once by the
 * constructor. The static inflate and bind overloads pass the layout's resource ID to
 * ViewDataBinding and cast the result to this type. When no component is given, they use the
 * default component from DataBindingUtil.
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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ComponentA101PlusProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundableLayout rlCountIcon;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters come in the order ivIcon, rlCountIcon, tvCount, tvDesc, tvTitle. Callers must match
   * that order, because three of them share the AppCompatTextView type and a swap would still
   * compile.
   */
  public ComponentA101PlusProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, RoundableLayout rlCountIcon,
      AppCompatTextView tvCount, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlCountIcon = rlCountIcon;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ComponentA101PlusProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the (inflater, Object) overload, so nothing is attached and no parent supplies
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentA101PlusProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal; they differ only in whether a
    // parent and an attach flag are passed.
    return ViewDataBinding.<ComponentA101PlusProfileItemBinding>inflateInternal(inflater, R.layout.component_a101_plus_profile_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentA101PlusProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentA101PlusProfileItemBinding>inflateInternal(inflater, R.layout.component_a101_plus_profile_item, null, false, component);
  }

  public static ComponentA101PlusProfileItemBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form then casts the binding that
    // ViewDataBinding returns for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentA101PlusProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ComponentA101PlusProfileItemBinding)bind(component, view, R.layout.component_a101_plus_profile_item);
  }
}
