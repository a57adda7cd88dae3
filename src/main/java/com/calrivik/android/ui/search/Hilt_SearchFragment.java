/*
 * Connects the search fragment to Hilt injection. Either onAttach overload first builds a context
 * wrapper for this fragment and then injects it once through SearchFragment_GeneratedInjector.
 * getContext and the cloned layout inflater expose that wrapper, generatedComponent reads from a
 * component manager created lazily under a lock, and the default view model factory is replaced by
 * a Hilt-aware one built on top of it.
 */
package com.calrivik.android.ui.search;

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

public abstract class Hilt_SearchFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is built and consulted by getContext
   * afterwards.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked read in componentManager sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one time even when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public Hilt_SearchFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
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
    // Before any attach the flag is still false, so a missing base context yields null; once the
    // flag is set, the previously built wrapper is returned even without a base context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the flag are built together from the current base context, and neither is
      // rebuilt later because the null check skips this block.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so a failure during injection is not retried on the next attach.
      injected = true;
      ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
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
    // Inflated views get a context wrapped with this fragment rather than the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only the first caller while the field is null takes the lock; the inner check keeps a racing
    // thread from replacing an already created manager.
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
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must belong to the same activity; a different activity
    // fails with the given message, and a first attach always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
