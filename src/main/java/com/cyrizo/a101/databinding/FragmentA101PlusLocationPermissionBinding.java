/*
 * Holds typed references to the location-permission layout: a button, an image and two text views,
 * stored as final public fields. Every static inflate and bind overload ends in inflateInternal or
 * bind with the fragment_a101_plus_location_permission layout. The plain overloads only add
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * constructor.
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

public abstract class FragmentA101PlusLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton a101Button;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * The parent is set up with the local field count first, then the views found by the subclass
   * are stored as they are.
   */
  public FragmentA101PlusLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton a101Button, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a101Button = a101Button;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; either way root supplies the
   * layout params.
   */
  @NonNull
  public static FragmentA101PlusLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_location_permission, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the layout's root params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentA101PlusLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_location_permission, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id tells the library which binding to create
   * for it.
   */
  public static FragmentA101PlusLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the layout id passed names this layout.
    return (FragmentA101PlusLocationPermissionBinding)bind(component, view, R.layout.fragment_a101_plus_location_permission);
  }
}
