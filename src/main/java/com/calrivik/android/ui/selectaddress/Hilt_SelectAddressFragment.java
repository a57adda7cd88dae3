/*
 * Makes the address-picking bottom sheet a Hilt injection target by giving it a lazily built
 * FragmentComponentManager and wrapping its Context and LayoutInflater so that views and
 * dependencies resolve through Hilt. On attach, the fragment builds the context wrapper once and
 * then runs field injection once through the SelectAddressFragment_GeneratedInjector entry point.
 * The componentManager, contextWrapper and injected fields are shared by these methods. They are
 * filled on first use and not reset afterwards.
 */
package com.calrivik.android.ui.selectaddress;

import android.content.Context;

public abstract class Hilt_SelectAddressFragment<T extends androidx.viewbinding.ViewBinding> extends com.calrivik.android.ui.base.BaseBottomSheetFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {


  public Hilt_SelectAddressFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> inflator) {
    super(inflator);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field means concurrent callers get the same manager,
    // and the lock is taken only until the manager exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, when contextWrapper is null, or on a later attach to
    // the same activity; attaching to a different activity fails because the wrapper holds the old
    // one.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads end here, and the injected flag turns any repeated call into a
    // no-op.
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the fix is active, this returns null as the platform
    // would; when the fix is disabled, it returns the existing wrapper instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public android.content.ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Make sure the cloned inflater uses a wrapped context, so view creation picks up Hilt.
    return parentInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Both reads use super.getContext() because this class's own getContext override would
      // recurse into this method.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((com.calrivik.android.ui.selectaddress.SelectAddressFragment_GeneratedInjector) generatedComponent()).injectSelectAddressFragment((com.calrivik.android.ui.selectaddress.SelectAddressFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass's default factory as its delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
