/*
 * Declares the views and the two bindable variables of the contract layout, a title text and a
 * WebView, plus static factories that inflate that layout or attach to an existing view. The
 * progress listener and the view model are set through abstract setters, which a subclass
 * implements by storing the value and scheduling a rebind. The getters only read back what was
 * last stored.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.a101.R;
import com.cyrizo.a101.app.extensions.WebViewProgressListener;
import com.cyrizo.a101.app.ui.showcontract.ShowContractViewModel;

public abstract class FragmentA101PlusShowContractBinding extends ViewDataBinding {
  /**
   * Receives the view model's title text when bindings run.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Loaded from the view model's content together with the progress listener.
   */
  @NonNull
  public final WebView webview;

  /**
   * Passed along with the content each time the page loads, so replacing it reloads the WebView.
   */
  @Bindable
  protected WebViewProgressListener mProgressListener;

  @Bindable
  protected ShowContractViewModel mViewModel;

  /**
   * tvTitle and webview arrive already resolved from the inflated layout and stay fixed for the
   * life of the binding.
   */
  public FragmentA101PlusShowContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setProgressListener(@Nullable WebViewProgressListener progressListener);

  @Nullable
  public WebViewProgressListener getProgressListener() {
    return mProgressListener;
  }

  public abstract void setViewModel(@Nullable ShowContractViewModel viewModel);

  @Nullable
  public ShowContractViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads resolve the contract layout resource; a null root with false
   * leaves the view unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusShowContractBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_show_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusShowContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusShowContractBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_show_contract, null, false, component);
  }

  public static FragmentA101PlusShowContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from the contract layout.
   */
  @Deprecated
  public static FragmentA101PlusShowContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentA101PlusShowContractBinding)bind(component, view, R.layout.fragment_a101_plus_show_contract);
  }
}
