/*
 * Declares the typed view holder for the delete-account success bottom sheet. It has five final
 * fields: the OK button (an A101PlusButton), a plain divider View, the close icon, and two text
 * views. The static inflate and bind factories all resolve to
 * fragment_a101plus_delete_account_success_bottom_sheet, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills these fields once at
 * construction, so they never change for the life of the binding.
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

public abstract class FragmentA101plusDeleteAccountSuccessBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnOk;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * The concrete subclass passes slot 5 as tvDesc and slot 4 as tvMessage. Reordering these two
   * parameters would swap the text views without a compile error.
   */
  public FragmentA101plusDeleteAccountSuccessBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, A101PlusButton btnOk, View divider,
      AppCompatImageView ivClose, AppCompatTextView tvDesc, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
  }

  /**
   * root, if non-null, supplies layout parameters. attachToRoot decides whether the sheet's tree
   * is also added to it.
   */
  @NonNull
  public static FragmentA101plusDeleteAccountSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent. The caller, typically a dialog host, adds the root view
   * itself.
   */
  @NonNull
  public static FragmentA101plusDeleteAccountSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101plusDeleteAccountSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads converge here on inflateInternal with this sheet's layout resource.
    return ViewDataBinding.<FragmentA101plusDeleteAccountSuccessBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_a101plus_delete_account_success_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101plusDeleteAccountSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101plusDeleteAccountSuccessBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_a101plus_delete_account_success_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the existing tree is wrapped rather than
   * recreated.
   */
  public static FragmentA101plusDeleteAccountSuccessBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101plusDeleteAccountSuccessBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this sheet's layout, so bind returns a binding
    // of this type.
    return (FragmentA101plusDeleteAccountSuccessBottomSheetBinding)bind(component, view, R.layout.fragment_a101plus_delete_account_success_bottom_sheet);
  }
}
