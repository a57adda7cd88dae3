package com.cyrizo.a101.app.ui.home.fragments.main;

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

/**
 * Hilt base class for {@link A101PlusMainFragment}: wraps the fragment context and
 * injects the fragment on attach.
 */
public abstract class Hilt_A101PlusMainFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that a manager published under the lock is seen complete by readers that skip the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so only the first attach or re-entrant call injects.
   */
  public boolean injected = false;

  public Hilt_A101PlusMainFragment(int layout) {
    super(layout);
  }

  /** Returns the generated component held by the component manager. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Creates a new component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the wrapped context, or null when there is no context and the get-context fix is enabled. */
  @Override
  public Context getContext() {
    // Before any attach the fix flag is still false, so a null base context returns null here.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** Creates the {@link #contextWrapper} once and records whether the get-context fix is disabled. */
  public final void ensureContextWrapper() {
    // Built once. The fix flag is read from the same base context at the same moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the fragment's members once. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((A101PlusMainFragment_GeneratedInjector) generatedComponent()).injectA101PlusMainFragment(UnsafeCasts.<A101PlusMainFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper comes first, so getContext() inside injection already returns it.
    ensureContextWrapper();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allowed only when no wrapper exists yet or the wrapper's activity is this one. Otherwise the
    // check fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /** Returns the component manager, creating it once under a lock. */
  @Override
  public final FragmentComponentManager componentManager() {
    // First read without the lock for speed. The second read under the lock keeps creation to one
    // manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the super factory for view models not bound in the Hilt map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the layout inflater cloned into the wrapped context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made per call, separate from the cached contextWrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
