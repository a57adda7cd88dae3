/*
 * Declares the transaction list screen's binding: two views from the layout plus four bindable
 * variables, namely a navigation flag, a UI state, the view model and a pagination request
 * listener. The getters return the stored values, while the setters are abstract so the subclass
 * can set its dirty bits and schedule a rebind. Static factories inflate or bind the fixed layout
 * R.layout.fragment_a101_plus_transaction, with the short overloads filling in DataBindingUtil's
 * default component.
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
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionUIState;
import com.cyrizo.a101.app.ui.profile.transactions.viewmodel.TransactionViewModel;
import com.cyrizo.a101.app.utils.RecyclerViewPaginationListener;

public abstract class FragmentA101PlusTransactionBinding extends ViewDataBinding {
  /**
   * Set through setIsFromNav; a null value counts as false when the subclass unboxes it.
   */
  @Bindable
  protected Boolean mIsFromNav;

  @Bindable
  protected TransactionUIState mTransactionUIState;

  /**
   * Source of the transactions LiveData that drives both the list and the empty-state text.
   */
  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * Handed to the RecyclerView so it can request further pages.
   */
  @Bindable
  protected RecyclerViewPaginationListener.RequestListener mRequestListener;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final AppCompatTextView tvNoTransactionFound;

  /**
   * Receives views already found by the subclass, which passes a _localFieldCount of 1 for the one
   * observed LiveData.
   */
  public FragmentA101PlusTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv2, AppCompatTextView tvNoTransactionFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv2 = rv2;
    this.tvNoTransactionFound = tvNoTransactionFound;
  }

  /**
   * The subclass stores the flag, sets its dirty bit and requests a rebind; the padding changes
   * only when that rebind runs.
   */
  public abstract void setIsFromNav(@Nullable Boolean isFromNav);

  @Nullable
  public Boolean getIsFromNav() {
    return mIsFromNav;
  }

  /**
   * Unlike the other setters, the subclass only stores this value and requests no rebind.
   */
  public abstract void setTransactionUIState(@Nullable TransactionUIState transactionUIState);

  @Nullable
  public TransactionUIState getTransactionUIState() {
    return mTransactionUIState;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRequestListener(@Nullable RecyclerViewPaginationListener.RequestListener requestListener);

  @Nullable
  public RecyclerViewPaginationListener.RequestListener getRequestListener() {
    return mRequestListener;
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static FragmentA101PlusTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusTransactionBinding)bind(component, view, R.layout.fragment_a101_plus_transaction);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusTransactionBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentA101PlusTransactionBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_transaction, null, false, component);
  }
}
