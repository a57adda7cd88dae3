/*
 * Base fragment that gives a data-binding fragment Hilt member injection and a context tied to its
 * fragment component. On attach it builds the context wrapper once and then injects once, through
 * the entry point on the component that componentManager creates lazily under a lock. getContext,
 * the layout inflater and the default ViewModel factory all go through that component, so views
 * and ViewModels made by the fragment see the same bindings. Subclasses pass their layout id up to
 * A101PlusBaseFragment.
 */
package com.cyrizo.a101.app.ui.profile.plus;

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

public abstract class Hilt_A101PlusGladPlusFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager sees a fully built manager created by
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContextWrapper;

  /**
   * Set only in ensureContextWrapper, from the host context; it stays false until then.
   */
  public boolean contextFixDisabled;

  /**
   * Guards inject so that a second onAttach does not inject the members again.
   */
  public boolean injected = false;

  public Hilt_A101PlusGladPlusFragment(int layoutID) {
    super(layoutID);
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
    // When detached, super.getContext() is null, and this returns null unless an earlier attach
    // found the fix disabled. In that case the wrapper kept from that attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
        return null;
    }
    ensureContextWrapper();
      return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Built once per instance, so later attaches keep the first wrapper and the flag read along
    // with it.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a re-entrant call during injection does nothing.
      injected = true;
      ((A101PlusGladPlusFragment_GeneratedInjector) generatedComponent()).injectA101PlusGladPlusFragment(UnsafeCasts.<A101PlusGladPlusFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater get a context that can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContextWrapper;
    // Fails if a wrapper from an attach to a different activity already exists, because the
    // wrapper and the injected members belong to that first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
