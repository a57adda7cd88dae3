/*
 * Adds dependency injection to a fragment based on BaseFragment over a view binding type T. The
 * first onAttach builds a context wrapper from the host, then injects fields through the component
 * of a FragmentComponentManager that is created on first use. From then on getContext, the
 * inflater from onGetLayoutInflater and the default view-model factory all go through Hilt. A flag
 * guards inject, so repeated attach calls reuse the first injection.
 */
package com.calrivik.android.ui.returndeliveryinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_ReturnDeliveryInfoFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; ensureContextWrapper fills it once and never replaces it.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Written under componentManagerLock but read without it; volatile makes the written value
   * visible to that read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReturnDeliveryInfoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
    super(inflater);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix flag on, a fragment with no host context still returns its old wrapper; with it
    // off, it returns null as a plain fragment does.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the wrapped context and can reach the fragment's
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context at the same moment the wrapper is made, and fixed from then on.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // When the host is an activity, AndroidX's onAttach(Context) calls onAttach(Activity), so the
    // overload below runs first inside super.onAttach; its inject does the work and this call
    // finds the flag set.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before ensureContextWrapper, so the check sees only a wrapper left from an earlier
    // attach.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and injection call, so a second call does nothing.
      injected = true;
      ((ReturnDeliveryInfoFragment_GeneratedInjector) generatedComponent()).injectReturnDeliveryInfoFragment(UnsafeCasts.<ReturnDeliveryInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: no lock once the manager exists, and only one thread can create it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
