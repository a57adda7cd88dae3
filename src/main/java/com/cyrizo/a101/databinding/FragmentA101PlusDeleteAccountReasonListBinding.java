/*
 * Holds typed references to the Next button, the reason RecyclerView and the title of the
 * delete-account reason-list layout. Static factories inflate that layout or bind an existing view
 * to it. The layout declares no bindable variables, so the class exposes only views, and nothing
 * here sets a recycler adapter or a click handler.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.common.components.button.A101PlusButton;

public abstract class FragmentA101PlusDeleteAccountReasonListBinding extends ViewDataBinding {
  @NonNull
  public final A101PlusButton btnNext;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views it located while mapping the inflated layout, and the references
   * never change afterwards.
   */
  public FragmentA101PlusDeleteAccountReasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, A101PlusButton btnNext, RecyclerView rvReasonList,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvReasonList = rvReasonList;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component, and the overloads that take a component supply the
   * layout resource id.
   */
  @NonNull
  public static FragmentA101PlusDeleteAccountReasonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusDeleteAccountReasonListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from the reason-list layout, since the two-argument bind
   * checks it against that resource id.
   */
  public static FragmentA101PlusDeleteAccountReasonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountReasonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusDeleteAccountReasonListBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_reason_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusDeleteAccountReasonListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentA101PlusDeleteAccountReasonListBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_delete_account_reason_list, null, false, component);
  }

  @Deprecated
  public static FragmentA101PlusDeleteAccountReasonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusDeleteAccountReasonListBinding)bind(component, view, R.layout.fragment_a101_plus_delete_account_reason_list);
  }
}
