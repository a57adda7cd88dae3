/*
 * Declares the bill screen layout's seven views and its view model for data binding, along with
 * the static ways to get a binding. The inflate overloads create the layout, and the bind
 * overloads wrap a view that already exists. The overloads without a component argument fill in
 * DataBindingUtil's default component before delegating. A concrete subclass supplies
 * setViewModel.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail.A101PlusBillViewModel;

public abstract class FragmentA101PlusBillScreenBinding extends ViewDataBinding {
  @NonNull
  public final WebView billWebview;

  @NonNull
  public final AppCompatImageView ivBillBack;

  @NonNull
  public final AppCompatImageView ivBillShare;

  @NonNull
  public final AppCompatImageView plusIcBill;

  @NonNull
  public final AppCompatTextView tvBill;

  @NonNull
  public final AppCompatTextView tvBillTitle;

  @NonNull
  public final AppCompatTextView tvDisplayBill;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected A101PlusBillViewModel mViewModel;

  /**
   * Passes the local field count up to ViewDataBinding and stores each view exactly as the
   * subclass hands it in.
   */
  public FragmentA101PlusBillScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView billWebview, AppCompatImageView ivBillBack,
      AppCompatImageView ivBillShare, AppCompatImageView plusIcBill, AppCompatTextView tvBill,
      AppCompatTextView tvBillTitle, AppCompatTextView tvDisplayBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billWebview = billWebview;
    this.ivBillBack = ivBillBack;
    this.ivBillShare = ivBillShare;
    this.plusIcBill = plusIcBill;
    this.tvBill = tvBill;
    this.tvBillTitle = tvBillTitle;
    this.tvDisplayBill = tvDisplayBill;
  }

  /**
   * Each subclass decides what setting the model does to the views.
   */
  public abstract void setViewModel(@Nullable A101PlusBillViewModel viewModel);

  @Nullable
  public A101PlusBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentA101PlusBillScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusBillScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<FragmentA101PlusBillScreenBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_bill_screen, null, false, component);
  }

  @NonNull
  public static FragmentA101PlusBillScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusBillScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the caller's root and attachToRoot are passed through, so the layout can be added to a
    // container.
    return ViewDataBinding.<FragmentA101PlusBillScreenBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_bill_screen, root, attachToRoot, component);
  }

  public static FragmentA101PlusBillScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusBillScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view inflated from fragment_a101_plus_bill_screen and casts it to
    // this type.
    return (FragmentA101PlusBillScreenBinding)bind(component, view, R.layout.fragment_a101_plus_bill_screen);
  }
}
