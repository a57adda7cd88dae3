/*
 * Holds the typed view references and bindable variables for the shopping-history layout, and
 * offers static factories that inflate that layout or bind an existing view to it. Callers get an
 * instance through inflate or bind, then push the five variables through the abstract setters. The
 * concrete subclass stores each value in the matching protected field and schedules a rebind, and
 * the getters here only read those fields back. The view fields are set once in the constructor
 * and never change afterwards.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.profile.transactions.adapter.ShoppingAdapter;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.ShoppingUIState;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;

public abstract class FragmentA101PlusShoppingsBinding extends ViewDataBinding {
  /**
   * List view whose bottom padding, paging listener and items all come from the bound variables.
   */
  @NonNull
  public final RecyclerView rv2;

  /**
   * Shown or hidden according to the view model's error-visibility flag each time bindings run.
   */
  @NonNull
  public final AppCompatTextView tvErrorText;

  /**
   * Found only by its id; no bound value reaches it.
   */
  @NonNull
  public final AppCompatTextView tvNotFound;

  /**
   * A null value is unboxed as false when bindings run, which selects the larger bottom padding
   * for the list.
   */
  @Bindable
  protected Boolean mIsFromNav;

  @Bindable
  protected ShoppingAdapter.OnShoppingClickListener mShoppingClickListener;

  @Bindable
  protected RecyclerViewPaginationListener.RequestListener mRequestListener;

  @Bindable
  protected ShoppingUIState mShoppingUIState;

  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount tells the
   * base class how many observable fields this binding can watch at once.
   */
  public FragmentA101PlusShoppingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv2, AppCompatTextView tvErrorText,
      AppCompatTextView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv2 = rv2;
    this.tvErrorText = tvErrorText;
    this.tvNotFound = tvNotFound;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setIsFromNav(@Nullable Boolean isFromNav);

  @Nullable
  public Boolean getIsFromNav() {
    return mIsFromNav;
  }

  public abstract void setShoppingClickListener(
      @Nullable ShoppingAdapter.OnShoppingClickListener shoppingClickListener);

  @Nullable
  public ShoppingAdapter.OnShoppingClickListener getShoppingClickListener() {
    return mShoppingClickListener;
  }

  public abstract void setRequestListener(
      @Nullable RecyclerViewPaginationListener.RequestListener requestListener);

  @Nullable
  public RecyclerViewPaginationListener.RequestListener getRequestListener() {
    return mRequestListener;
  }

  public abstract void setShoppingUIState(@Nullable ShoppingUIState shoppingUIState);

  @Nullable
  public ShoppingUIState getShoppingUIState() {
    return mShoppingUIState;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component, so any binding component registered through DataBindingUtil is
   * applied.
   */
  @NonNull
  public static FragmentA101PlusShoppingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusShoppingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both resolve the shopping layout
   * resource; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentA101PlusShoppingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusShoppingsBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_shoppings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusShoppingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusShoppingsBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_shoppings, null, false, component);
  }

  /**
   * Expects a view inflated from the shopping layout, because the overload below casts the result
   * to this type.
   */
  public static FragmentA101PlusShoppingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusShoppingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusShoppingsBinding)bind(component, view, R.layout.fragment_a101_plus_shoppings);
  }
}
