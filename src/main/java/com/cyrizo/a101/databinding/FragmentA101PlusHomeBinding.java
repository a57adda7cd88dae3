package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrizo.a101.R;
import com.cyrizo.a101.app.ui.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of fragment_a101_plus_home: the bottom navigation and the QR button over it; the tabs live in home_nav_host_fragment.
 */
public abstract class FragmentA101PlusHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageButton ibHomeQr;

  @Bindable
  protected HomeViewModel mViewModel;

  public FragmentA101PlusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      AppCompatImageButton ibHomeQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.ibHomeQr = ibHomeQr;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentA101PlusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusHomeBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentA101PlusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusHomeBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_home, null, false, component);
  }

  public static FragmentA101PlusHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusHomeBinding)bind(component, view, R.layout.fragment_a101_plus_home);
  }
}
