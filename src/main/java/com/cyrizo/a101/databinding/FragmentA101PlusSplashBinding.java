/*
 * Gives typed access to the splash layout's ConstraintLayout and Lottie animation view, and
 * provides static factories that inflate that layout or bind to an existing view. It declares no
 * bindable variables, so a caller only inflates it and then works with animationView or clRoot
 * directly.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;

public abstract class FragmentA101PlusSplashBinding extends ViewDataBinding {
  /**
   * A Lottie view that the caller starts or configures; no binding expression touches it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * An inner container, separate from the binding's root view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Both views arrive resolved from the inflated layout, and the subclass passes zero local fields
   * because nothing is observed.
   */
  public FragmentA101PlusSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clRoot = clRoot;
  }

  @NonNull
  public static FragmentA101PlusSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentA101PlusSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload resolves the splash layout resource; a null root with false leaves the
   * view unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentA101PlusSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusSplashBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentA101PlusSplashBinding>inflateInternal(inflater, R.layout.fragment_a101_plus_splash, null, false, component);
  }

  public static FragmentA101PlusSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from the splash layout.
   */
  @Deprecated
  public static FragmentA101PlusSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentA101PlusSplashBinding)bind(component, view, R.layout.fragment_a101_plus_splash);
  }
}
