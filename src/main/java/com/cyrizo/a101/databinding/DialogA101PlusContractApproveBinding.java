/*
 * Declares the view handles for the contract approval dialog: a confirm button, an icon, a
 * RecyclerView for the contract entries and a title text. Callers get an instance by inflating
 * dialog_a101_plus_contract_approve through an inflate overload, or by wrapping an already
 * inflated root with bind. The non-deprecated overloads add the default binding component and
 * forward to the deprecated ones, which pass the layout id to the data binding runtime. The
 * concrete subclass fills the fields through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class DialogA101PlusContractApproveBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnOkey;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvContractContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The fields are final, so every view must be supplied here already found and cast, and none can
   * be swapped later.
   */
  public DialogA101PlusContractApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnOkey, AppCompatImageView ivIcon,
      RecyclerView rvContractContainer, AppCompatTextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkey = btnOkey;
    this.ivIcon = ivIcon;
    this.rvContractContainer = rvContractContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogA101PlusContractApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogA101PlusContractApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusContractApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root is used only to resolve layout params.
    return ViewDataBinding.<DialogA101PlusContractApproveBinding>inflateInternal(inflater, R.layout.dialog_a101_plus_contract_approve, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogA101PlusContractApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return ViewDataBinding.<DialogA101PlusContractApproveBinding>inflateInternal(inflater, R.layout.dialog_a101_plus_contract_approve, null, false, component);
  }

  public static DialogA101PlusContractApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogA101PlusContractApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_a101_plus_contract_approve layout, because the runtime
    // resolves the binding by this layout id.
    return (DialogA101PlusContractApproveBinding)bind(component, view, R.layout.dialog_a101_plus_contract_approve);
  }
}
