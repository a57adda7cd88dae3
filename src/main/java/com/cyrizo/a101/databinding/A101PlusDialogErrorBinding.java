/*
 * Declares the typed view handles and the bindable error model for the a101_plus_dialog_error
 * layout, along with static entry points that inflate that layout or bind to it. The short inflate
 * and bind overloads pass DataBindingUtil's default component on to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding and cast its result. Subclasses supply
 * setErrorModel, which must store into mErrorModel so that getErrorModel reflects the change.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.ErrorModel;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class A101PlusDialogErrorBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnOkey;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundableLayout line;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last model passed to setErrorModel and is null until one is set. The Impl reads its
   * title, description and button name when it binds the views.
   */
  @Bindable
  protected ErrorModel mErrorModel;

  public A101PlusDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      A101PlusButton btnOkey, AppCompatImageView ivIcon, RoundableLayout line,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkey = btnOkey;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setErrorModel(@Nullable ErrorModel errorModel);

  @Nullable
  public ErrorModel getErrorModel() {
    return mErrorModel;
  }

  @NonNull
  public static A101PlusDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static A101PlusDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static A101PlusDialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static A101PlusDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<A101PlusDialogErrorBinding>inflateInternal(inflater, R.layout.a101_plus_dialog_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static A101PlusDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the inflater builds the view tree detached.
    // The caller must add the root to a container itself.
    return ViewDataBinding.<A101PlusDialogErrorBinding>inflateInternal(inflater, R.layout.a101_plus_dialog_error, null, false, component);
  }

  @Deprecated
  public static A101PlusDialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id over a view that is already inflated, instead of
    // inflating a new tree.
    return (A101PlusDialogErrorBinding)bind(component, view, R.layout.a101_plus_dialog_error);
  }
}
