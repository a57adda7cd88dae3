/*
 * Base for the bottom-sheet fragment that wires in dependency injection. On attach it wraps the
 * host context with FragmentComponentManager, then injects the fragment once through its component
 * cast to AllInstallmentOptionsFragment_GeneratedInjector. The component manager is made lazily
 * under a lock and reached through generatedComponent. getContext and onGetLayoutInflater hand out
 * the wrapped context so lookups and inflated views reach the fragment component, and the default
 * view model factory is routed through Hilt's fragment factory.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllInstallmentOptionsFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextWrapperFixDisabled;

  /**
   * volatile lets the unlocked first check in componentManager see a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AllInstallmentOptionsFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> fragmentInflater) {
    super(fragmentInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager is set; the inner one stops two threads that
    // both saw null from each making a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Before attach the superclass context is null, and null is returned unless the fix flag is
    // disabled, in which case the wrapper is built from whatever context exists.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeContextWrapper() {
    // The body runs at most once per instance, and the flag is read from the same superclass
    // context that gets wrapped.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Setting the flag first makes repeated attach callbacks inject only once.
    if (!injected) {
      injected = true;
      ((AllInstallmentOptionsFragment_GeneratedInjector) generatedComponent()).injectAllInstallmentOptionsFragment(UnsafeCasts.<AllInstallmentOptionsFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must be to the activity the existing wrapper belongs to; otherwise
    // checkState fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapped context lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
