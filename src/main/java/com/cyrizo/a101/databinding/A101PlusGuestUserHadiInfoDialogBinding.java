/*
 * Holds typed handles for the eleven views of the a101_plus_guest_user_hadi_info_dialog layout: a
 * download button, five image views, four text views and two plain View dividers. No variable is
 * declared, so the binding only exposes the views. The short inflate and bind overloads forward
 * with DataBindingUtil's default component to deprecated overloads. Those pass the layout id to
 * ViewDataBinding and cast the result.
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

public abstract class A101PlusGuestUserHadiInfoDialogBinding extends ViewDataBinding {
  /**
   * The Impl labels this button from the download_hadi string in its only binding pass.
   */
  @NonNull
  public final A101PlusButton btnPlusGuestUserHadiInfoDownload;

  @NonNull
  public final AppCompatImageView ivPlusGuestUserHadiInfoClose;

  @NonNull
  public final AppCompatImageView ivPlusGuestUserHadiInfoFirstStep;

  @NonNull
  public final AppCompatImageView ivPlusGuestUserHadiInfoIcon;

  @NonNull
  public final AppCompatImageView ivPlusGuestUserHadiInfoSecondStep;

  @NonNull
  public final AppCompatTextView tvPlusGuestUserHadiInfoFirstStep;

  @NonNull
  public final AppCompatTextView tvPlusGuestUserHadiInfoSecondStep;

  @NonNull
  public final AppCompatTextView tvPlusGuestUserHadiInfoTitle;

  @NonNull
  public final AppCompatTextView tvPlusGuestUserHadiInfoTomText;

  /**
   * Typed as plain View, so only View methods are available on the two divider fields.
   */
  @NonNull
  public final View vPlusGuestUserFirstStepDivider;

  @NonNull
  public final View vPlusGuestUserSecondStepDivider;

  /**
   * Takes the views in field order. The Impl supplies them from the bindings array, where their
   * slots follow a different order.
   */
  public A101PlusGuestUserHadiInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnPlusGuestUserHadiInfoDownload,
      AppCompatImageView ivPlusGuestUserHadiInfoClose,
      AppCompatImageView ivPlusGuestUserHadiInfoFirstStep,
      AppCompatImageView ivPlusGuestUserHadiInfoIcon,
      AppCompatImageView ivPlusGuestUserHadiInfoSecondStep,
      AppCompatTextView tvPlusGuestUserHadiInfoFirstStep,
      AppCompatTextView tvPlusGuestUserHadiInfoSecondStep,
      AppCompatTextView tvPlusGuestUserHadiInfoTitle,
      AppCompatTextView tvPlusGuestUserHadiInfoTomText, View vPlusGuestUserFirstStepDivider,
      View vPlusGuestUserSecondStepDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlusGuestUserHadiInfoDownload = btnPlusGuestUserHadiInfoDownload;
    this.ivPlusGuestUserHadiInfoClose = ivPlusGuestUserHadiInfoClose;
    this.ivPlusGuestUserHadiInfoFirstStep = ivPlusGuestUserHadiInfoFirstStep;
    this.ivPlusGuestUserHadiInfoIcon = ivPlusGuestUserHadiInfoIcon;
    this.ivPlusGuestUserHadiInfoSecondStep = ivPlusGuestUserHadiInfoSecondStep;
    this.tvPlusGuestUserHadiInfoFirstStep = tvPlusGuestUserHadiInfoFirstStep;
    this.tvPlusGuestUserHadiInfoSecondStep = tvPlusGuestUserHadiInfoSecondStep;
    this.tvPlusGuestUserHadiInfoTitle = tvPlusGuestUserHadiInfoTitle;
    this.tvPlusGuestUserHadiInfoTomText = tvPlusGuestUserHadiInfoTomText;
    this.vPlusGuestUserFirstStepDivider = vPlusGuestUserFirstStepDivider;
    this.vPlusGuestUserSecondStepDivider = vPlusGuestUserSecondStepDivider;
  }

  @NonNull
  public static A101PlusGuestUserHadiInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the root is added to the
    // given parent as well as returned inside the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static A101PlusGuestUserHadiInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static A101PlusGuestUserHadiInfoDialogBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static A101PlusGuestUserHadiInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, and the cast then narrows
    // the result to this type.
    return ViewDataBinding.<A101PlusGuestUserHadiInfoDialogBinding>inflateInternal(inflater, R.layout.a101_plus_guest_user_hadi_info_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static A101PlusGuestUserHadiInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, so no parent's layout params
    // are applied to the root.
    return ViewDataBinding.<A101PlusGuestUserHadiInfoDialogBinding>inflateInternal(inflater, R.layout.a101_plus_guest_user_hadi_info_dialog, null, false, component);
  }

  @Deprecated
  public static A101PlusGuestUserHadiInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id over the given view.
    return (A101PlusGuestUserHadiInfoDialogBinding)bind(component, view, R.layout.a101_plus_guest_user_hadi_info_dialog);
  }
}
