/*
 * Hilt base for the detail bottom sheet. It lazily builds a FragmentComponentManager, wraps the
 * host context so that lookups resolve against the fragment's component, and injects fields once
 * on attach. Each attach runs initContextWrapper and then inject, which casts the component to the
 * detail entry point and asks it to fill the subclass's fields. The layout inflater and the
 * default ViewModel factory are routed through the same component.
 */
package com.cyrizo.a101.app.ui.product;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrizo.a101.app.base.bottomsheet.A101PlusBaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_A101PlusMepProductDetailFragment<T extends ViewDataBinding> extends A101PlusBaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(). It is volatile so that the double-checked lock
   * publishes a fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject run only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  public Hilt_A101PlusMepProductDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized check skips the lock once the manager exists. The second check, inside
    // the lock, stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built. When true, getContext keeps
   * returning the cached wrapper even after the fragment's own context has become null.
   */
  public boolean fragmentGetContextFixDisabled;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null, and unless the flag disabled this check, null is
    // returned instead of a stale wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity, because the cached wrapper and the
    // component stay bound to the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapped context so that views inflated for this fragment can
    // reach its component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject during injection returns at once.
      injected = true;
      ((A101PlusMepProductDetailFragment_GeneratedInjector) generatedComponent()).injectA101PlusMepProductDetailFragment(UnsafeCasts.<A101PlusMepProductDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels requested from this fragment can be supplied
    // by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
