/*
 * Adds dependency injection to an OTP-verify fragment built on BaseFragment. On attach, it wraps
 * the host context in a component-aware ContextWrapper and injects the fragment once through its
 * fragment component. The component manager is created lazily under a lock and is shared by
 * generatedComponent() and inject(). getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so lookups and inflated views see the fragment's component. The default ViewModel
 * factory is routed through DefaultViewModelFactories so that view models can be built from the
 * injection graph.
 */
package com.calrivik.android.ui.otpverify;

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

public abstract class Hilt_OtpVerifyFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Guards inject() so the fragment is injected at most once, even though both onAttach overloads
   * call it.
   */
  public boolean injected = false;

  public Hilt_OtpVerifyFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Volatile so that the unlocked first null check in componentManager() sees a fully published
   * manager from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Creates a new component manager that is stored in {@link #componentManager} in the first time
   * {@link #componentManager()} is called.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component used to inject dependencies into this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Set once by ensureContextWrapper() and never cleared afterwards; onAttach(Activity) relies on
   * this to spot a reattach to a different activity.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentContextFixDisabled;

  @Override
  public Context getContext() {
    // With no base context, this returns null unless fragmentContextFixDisabled is true. That flag
    // is only set alongside the wrapper, so in that case the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
          super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only on the first call, and reads the flag from the same base context at
   * that time; neither is refreshed later.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the Fragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((OtpVerifyFragment_GeneratedInjector) generatedComponent()).injectOtpVerifyFragment(UnsafeCasts.<OtpVerifyFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads run this pair; on a repeat attach, the null check in
    // ensureContextWrapper and the injected flag make it a no-op.
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach has a null wrapper and always passes; a later attach to a different activity
    // fails checkState with IllegalStateException.
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated for this fragment
    // get the fragment's context rather than the bare activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
