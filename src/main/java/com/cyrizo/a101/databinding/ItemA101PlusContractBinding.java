/*
 * Binds a consent row layout holding one checkbox to three bindable values: a ConsentDefinitions
 * item, its position in the list and a HomeViewModel. Every static inflate and bind overload ends
 * in a ViewDataBinding call that carries the item_a101_plus_contract layout id. When no component
 * is passed, the default component from DataBindingUtil is used. The setters are abstract: the
 * concrete subclass stores each value, marks it dirty and schedules a rebind, while the getters
 * here return the stored fields.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.data.model.home.ConsentDefinitions;
import com.cyrizo.a101.app.ui.home.HomeViewModel;

public abstract class ItemA101PlusContractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbContract;

  @Bindable
  protected ConsentDefinitions mContract;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomeViewModel mViewModel;

  public ItemA101PlusContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbContract = cbContract;
  }

  public abstract void setContract(@Nullable ConsentDefinitions contract);

  @Nullable
  public ConsentDefinitions getContract() {
    return mContract;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemA101PlusContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binding adapters are resolved through whatever default component DataBindingUtil holds at
    // call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemA101PlusContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<ItemA101PlusContractBinding>inflateInternal(inflater, R.layout.item_a101_plus_contract, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemA101PlusContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no layout params from a parent and
    // is left unattached.
    return ViewDataBinding.<ItemA101PlusContractBinding>inflateInternal(inflater, R.layout.item_a101_plus_contract, null, false, component);
  }

  public static ItemA101PlusContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemA101PlusContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from item_a101_plus_contract, since
    // the lookup is keyed by that layout id.
    return (ItemA101PlusContractBinding)bind(component, view, R.layout.item_a101_plus_contract);
  }
}
