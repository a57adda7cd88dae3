/*
 * Adds Hilt injection to a page fragment that inject casts to A101PlusShowContractFragment. On
 * attach it builds a cached context wrapper, lazily creates the FragmentComponentManager, and
 * calls A101PlusShowContractFragment_GeneratedInjector at most once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory pass through Hilt, so views and
 * ViewModels created by the fragment use its component. The onAttach overloads call
 * initContextWrapper before inject.
 */
package com.cyrizo.a101.app.ui.showcontract;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrizo.a101.app.base.fragment.A101PlusBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_A101PlusShowContractFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {

  /**
   * Built lazily from the host context and then kept for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper. It decides whether getContext hides the wrapper (returns null) once
   * the fragment is detached.
   */
  public boolean contextFixDisabled;

  /**
   * volatile, so the double-checked creation below hands out a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_A101PlusShowContractFragment(int contentLayoutId) {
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
  public Context getContext() {
    // With the flag not disabled, a detached fragment reports a null context instead of the cached
    // wrapper. With it disabled, the earlier wrapper keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds ViewModels found in its key set and falls back to the given default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Creates the wrapper and reads the flag only on the first call; later calls leave both values
    // unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Marked before injection so repeated onAttach calls inject only once.
    if (!injected) {
      injected = true;
      A101PlusShowContractFragment_GeneratedInjector injector = ( (A101PlusShowContractFragment_GeneratedInjector) generatedComponent());
      A101PlusShowContractFragment _unsafeCast = UnsafeCasts.unsafeCast(this);
      injector.injectA101PlusShowContractFragment(_unsafeCast);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context bound to this fragment, so view-level injection can locate
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy, thread-safe creation: an unlocked fast path, then a locked recheck so at most one
    // manager is ever built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects attaching this instance to a different activity than the one its cached wrapper was
    // made from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
