package com.calrivik.android.ui.legaltexts;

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

/**
 * Hilt base class that supplies the fragment-scoped component and injects {@link LegalTextsFragment}.
 */
public abstract class Hilt_LegalTextsFragment<T extends ViewBinding> extends BaseFragment<T> implements
    GeneratedComponentManagerHolder {
  /**
   * Lazily created component manager, guarded by {@link #componentManagerLock}.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  /**
   * Context wrapper created from the base context on first use.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is first built; false until then.
   */
  public boolean getContextFixDisabled;

  public Hilt_LegalTextsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Wraps the inflater's context so that views inflated by this fragment can be injected.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking; the volatile field lets readers outside the lock see a fully built
    // manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns {@code null} while detached, unless the get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build its own view models, falling back to the default factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Built only once; later attaches keep the first wrapper, which onAttach(Activity) checks
    // against.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Set before the call, so a failed injection is not retried on a later attach.
    if (!injected) {
      injected = true;
      ((LegalTextsFragment_GeneratedInjector) generatedComponent()).injectLegalTextsFragment(UnsafeCasts.<LegalTextsFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before inject(), so getContext() returns the wrapped context from here
    // on.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity is not allowed, since the fragment was injected for the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }
}
