/*
 * Holds typed references to the views of the fragment_a101_plus_start_delete_account layout: an
 * A101PlusButton, an image, a title text, a description text and a cancel text. Static factories
 * inflate that layout or bind to an existing view, always passing
 * R.layout.fragment_a101_plus_start_delete_account so the result can be cast to this type.
 * Overloads without a component argument use DataBindingUtil's default component and delegate to
 * the overload that takes one.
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

public abstract class FragmentA101PlusStartDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton a101Button;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * The root view is kept only by ViewDataBinding; unlike the plain start layout, no field here
   * refers to the root ConstraintLayout.
   */
  public FragmentA101PlusStartDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton a101Button, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView, AppCompatTextView tvCancel, AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a101Button = a101Button;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  /**
   * Suits a view inflated elsewhere from this same layout; another layout would not give a binding
   * of this type.
   */
  public static FragmentA101PlusStartDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusStartDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id, and the cast relies on that.
    return (FragmentA101PlusStartDeleteAccountBinding)bind(component, view, R.layout.fragment_a101_plus_start_delete_account);
  }

  @NonNull
  public static FragmentA101PlusStartDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated (inflater, component) overload, so the view is inflated with no
    // parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusStartDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only takes part as LayoutInflater allows: it supplies layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusStartDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusStartDeleteAccountBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_start_delete_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusStartDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML layout parameters of the root view are not resolved against any
    // container.
    return (FragmentA101PlusStartDeleteAccountBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_start_delete_account, null, false, component);
  }
}
