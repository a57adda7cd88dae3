/*
 * Wires Hilt into a view-binding fragment so that its fields are injected on attach and its
 * context and inflater carry the fragment component. initContext builds a wrapper around the host
 * context once, and inject then passes the fragment to BarcodeFragment_GeneratedInjector.
 * componentManager lazily creates the component that inject uses. Both onAttach overloads run
 * initContext before inject. Guard fields make the second overload's calls no-ops.
 */
package com.calrivik.android.ui.barcode;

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

public abstract class Hilt_BarcodeFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContext run; getContext returns it afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Remains false until initContext runs; when false and the base context is null, getContext
   * gives null.
   */
  public boolean contextFixDisabled;

  /**
   * Read without the lock on the fast path, so it is volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against running field injection twice, for example when both attach callbacks fire.
   */
  public boolean injected = false;

  /**
   * bindingInflater takes an inflater, a parent and an attach flag and returns the binding; it is
   * passed straight to BaseFragment.
   */
  public Hilt_BarcodeFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Creates the {@link FragmentComponentManager} that holds this fragment's Hilt component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Forces the lazy manager into existence; its component must implement
    // BarcodeFragment_GeneratedInjector for inject to work.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, this path returns null. After detach with contextFixDisabled true, the
    // wrapper built earlier is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-registered ViewModels such as BarcodeViewModel are
    // created through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    // The null check means later calls keep the wrapper and flag from the first context seen.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeat call skips it.
      injected = true;
      ((BarcodeFragment_GeneratedInjector) generatedComponent()).injectBarcodeFragment((BarcodeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Order matters: the wrapper exists before injected members are set.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper of this fragment, so inflated views see the fragment's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the {@link FragmentComponentManager}, guarded by {@code componentManagerLock}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The second check inside the lock keeps concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different Activity instance.
    ContextWrapper wrapper = contextWrapper;
    // A fresh fragment has a null wrapper and passes; reattaching to an activity other than the
    // one found in the wrapper fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    inject();
  }
}
