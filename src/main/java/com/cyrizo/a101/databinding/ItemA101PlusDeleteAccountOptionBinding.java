/*
 * Binds the delete-account option row layout, exposing its divider and its radio button together
 * with one bindable RemoveAccountOption. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_a101_plus_delete_account_option id, and they take
 * the default component from DataBindingUtil when none is given. The bind overloads return the
 * binding for a view that is already inflated. setOption is abstract, and the subclass implements
 * it by marking the option dirty and scheduling a rebind.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.RemoveAccountOption;

public abstract class ItemA101PlusDeleteAccountOptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatRadioButton rbOption;

  @Bindable
  protected RemoveAccountOption mOption;

  public ItemA101PlusDeleteAccountOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, AppCompatRadioButton rbOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.rbOption = rbOption;
  }

  public abstract void setOption(@Nullable RemoveAccountOption option);

  @Nullable
  public RemoveAccountOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemA101PlusDeleteAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusDeleteAccountOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusDeleteAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the three-argument overload, but with an explicit binding component.
    return ViewDataBinding.<ItemA101PlusDeleteAccountOptionBinding>inflateInternal(inflater, R.layout.item_a101_plus_delete_account_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusDeleteAccountOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view gets no parent layout params.
    return ViewDataBinding.<ItemA101PlusDeleteAccountOptionBinding>inflateInternal(inflater, R.layout.item_a101_plus_delete_account_option, null, false, component);
  }

  public static ItemA101PlusDeleteAccountOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusDeleteAccountOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_a101_plus_delete_account_option; otherwise the cast
    // fails.
    return (ItemA101PlusDeleteAccountOptionBinding)bind(component, view, R.layout.item_a101_plus_delete_account_option);
  }
}
