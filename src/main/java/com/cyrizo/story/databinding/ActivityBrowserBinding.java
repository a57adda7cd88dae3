/*
 * Exposes the browser screen's six views as final fields and holds the bindable BrowserViewModel,
 * building on the Data Binding library's ViewDataBinding. Callers get an instance through the
 * static inflate or bind factories. All of them end in ViewDataBinding calls keyed by
 * R.layout.activity_browser, and they use DataBindingUtil's default component when none is passed.
 * setViewModel is abstract, so a subclass decides how storing a model schedules a rebind, while
 * getViewModel only reads the stored field.
 */
package com.cyrizo.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrizo.story.R;
import com.cyrizo.story.ui.webview.BrowserViewModel;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewModel is called.
   */
  @Bindable
  protected BrowserViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * will register; the six views become final fields.
   */
  public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClose, ImageView btnRefresh, ProgressBar pBar,
      TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnRefresh = btnRefresh;
    this.pBar = pBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
