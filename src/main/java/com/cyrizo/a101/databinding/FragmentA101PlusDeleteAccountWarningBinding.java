/*
 * Holds typed references to the five views of the delete-account warning layout: logout button,
 * image, title, description and continue text. Static factories inflate the layout or bind an
 * existing view to it. No bindable variables are declared. The implementing subclass configures
 * only the logout button, on each full invalidation, and every other view's content is left to the
 * caller.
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

public abstract class FragmentA101PlusDeleteAccountWarningBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnDeleteAccountWarningLogout;

  @NonNull
  public final AppCompatImageView ivDeleteAccountWarning;

  @NonNull
  public final AppCompatTextView tvDeleteAccountWarningContinue;

  @NonNull
  public final AppCompatTextView tvDeleteAccountWarningDesc;

  @NonNull
  public final AppCompatTextView tvDeleteAccountWarningTitle;

  /**
   * The subclass passes the views in after it maps the inflated layout. The parameter order, not
   * the order of the slots, decides which field each view lands in.
   */
  public FragmentA101PlusDeleteAccountWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnDeleteAccountWarningLogout,
      AppCompatImageView ivDeleteAccountWarning, AppCompatTextView tvDeleteAccountWarningContinue,
      AppCompatTextView tvDeleteAccountWarningDesc, AppCompatTextView tvDeleteAccountWarningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccountWarningLogout = btnDeleteAccountWarningLogout;
    this.ivDeleteAccountWarning = ivDeleteAccountWarning;
    this.tvDeleteAccountWarningContinue = tvDeleteAccountWarningContinue;
    this.tvDeleteAccountWarningDesc = tvDeleteAccountWarningDesc;
    this.tvDeleteAccountWarningTitle = tvDeleteAccountWarningTitle;
  }

  /**
   * Delegates with DataBindingUtil's default component to the overload that names the warning
   * layout's resource id.
   */
  @NonNull
  public static FragmentA101PlusDeleteAccountWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusDeleteAccountWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the warning layout, since the two-argument bind checks
   * it against that resource id.
   */
  public static FragmentA101PlusDeleteAccountWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentA101PlusDeleteAccountWarningBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusDeleteAccountWarningBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_warning, null, false, component);
  }

  @Deprecated
  public static FragmentA101PlusDeleteAccountWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusDeleteAccountWarningBinding)bind(component, view, R.layout.fragment_a101_plus_delete_account_warning);
  }
}
