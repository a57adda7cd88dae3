/*
 * Provides a fragment base that connects SettingsFragment to Hilt's fragment component. On attach
 * it wraps the host context once and then, only on the first attach, asks the lazily created
 * FragmentComponentManager for the component. It casts that component to
 * SettingsFragment_GeneratedInjector to fill the fragment's fields. getContext,
 * onGetLayoutInflater and the default ViewModel factory are all routed through this fragment's
 * component manager, so inflated views and view models can reach the same graph. The wrapper, the
 * manager and the injected flag are per-instance state shared by these methods.
 */
package com.calrivik.android.ui.settings;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class Hilt_SettingsFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  // Null until ensureContextWrapper first runs. After that the same wrapper is returned from
  // getContext for the rest of this instance's life.
  public ContextWrapper contextWrapper;

  // Captured at the same moment as contextWrapper. When true, getContext keeps returning the
  // wrapper even after the base context has become null.
  public boolean fragmentGetContextFixDisabled;

  // volatile so that the double-checked locking in componentManager publishes a fully constructed
  // manager to other threads.
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  // Both onAttach overloads call inject, so this flag keeps the members injector from running more
  // than once per instance.
  public boolean injected = false;

  public Hilt_SettingsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  // Hook that componentManager calls at most once per instance, under componentManagerLock.
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check, inside the lock,
    // stops two racing threads from each creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached the base context is null. Unless the fix flag is disabled,
    // this reports null as a plain fragment would, instead of handing out the wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to Hilt's fragment factory, which is then used when ViewModels are
    // requested without an explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if an earlier attach already built a wrapper whose activity differs from this one,
    // because the wrapper and the injected fields stay bound to the first host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
          + " be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapper bound to this fragment, so views inflated for the
    // fragment see its component rather than the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a later onAttach never injects again, even if
      // this call throws.
      injected = true;
      ((SettingsFragment_GeneratedInjector) this.generatedComponent()).injectSettingsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both fields are derived from the base context on the first call and are never refreshed
      // while contextWrapper is non-null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
