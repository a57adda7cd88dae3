/*
 * Holds typed references to the views of the fragment_a101_plus_start layout, a Lottie animation,
 * an image, two texts and the root ConstraintLayout, plus static factories that produce a binding
 * for that layout. Each factory ends in one of two ViewDataBinding helpers, bind or
 * inflateInternal, and always passes R.layout.fragment_a101_plus_start so the returned object can
 * be cast to this type. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overload that takes one.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;

public abstract class FragmentA101PlusStartBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Receives views a subclass has already located and stores them unchanged in final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentA101PlusStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clRoot = clRoot;
  }

  /**
   * Use when the view already exists, for example one inflated elsewhere from this layout.
   */
  public static FragmentA101PlusStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentA101PlusStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding bind produces, so the cast to this type
    // depends on it.
    return (FragmentA101PlusStartBinding)bind(component, view, R.layout.fragment_a101_plus_start);
  }

  @NonNull
  public static FragmentA101PlusStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated (inflater, component) overload, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's rules: root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static FragmentA101PlusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentA101PlusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentA101PlusStartBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentA101PlusStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout parameters from the XML have no container to be
    // resolved against.
    return (FragmentA101PlusStartBinding)inflateInternal(inflater, R.layout.fragment_a101_plus_start, null, false, component);
  }
}
