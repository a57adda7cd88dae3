package com.cyrizo.a101.app.ui.home.fragments.campaigns;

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
 * Hilt base class for {@link A101PlusCampaignsFragment}: wraps the fragment context and
 * injects the fragment on attach.
 */
public abstract class Hilt_A101PlusCampaignsFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that a manager assigned under the lock is seen fully built by threads reading
   * outside it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeat attaches and re-entrant calls skip injection.
   */
  public boolean injected = false;

  public Hilt_A101PlusCampaignsFragment(int layout) {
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
    // The fix flag stays false until the wrapper exists. Before the first attach, a missing base
    // context gives null.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** Creates the {@link #contextWrapper} once and records whether the get-context fix is disabled. */
  public final void ensureContextWrapper() {
    // The wrapper and the fix flag are set together, only once. Later base-context changes are not
    // picked up.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the fragment's members once. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((A101PlusCampaignsFragment_GeneratedInjector) generatedComponent()).injectA101PlusCampaignsFragment(UnsafeCasts.<A101PlusCampaignsFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set before injection, so getContext() during injection returns it.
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
    // A repeat attach must come from the activity the wrapper was built on. Otherwise the check
    // fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /** Returns the component manager, creating it once under a lock. */
  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read keeps the usual path lock-free. The re-check under the lock stops two
    // threads from each creating a manager.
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
    // The super factory is the fallback for view models outside the Hilt view model map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the layout inflater cloned into the wrapped context. */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater and does not reuse contextWrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
