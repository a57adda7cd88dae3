/*
 * Hilt base for the product list fragment, built on A101PlusBaseFragment. It keeps one lazily
 * created FragmentComponentManager, caches a wrapped context, and injects the subclass's fields
 * the first time the fragment attaches. Both attach overloads build the wrapper, then inject,
 * which casts the component to the list entry point and asks it to populate
 * A101PlusMepProductListFragment. The inflater and the default ViewModel factory are also routed
 * through that component.
 */
package com.cyrizo.a101.app.ui.product;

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

public abstract class Hilt_A101PlusMepProductListFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs. It is volatile so that readers outside the lock see
   * the finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against double injection, since both onAttach overloads and any later call reach
   * inject.
   */
  public boolean injected = false;

  public Hilt_A101PlusMepProductListFragment(int contentLayoutId) {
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
  public final FragmentComponentManager componentManager() {
    // Double-checked creation. Only the first caller takes the lock, and the inner check keeps a
    // racing second thread from replacing the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper contextWrapper;

  /**
   * Taken once, together with the wrapper. When it is false, a detached fragment reports a null
   * context rather than the cached wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  public final void initContextWrapper() {
    // Builds the wrapper only once, so later calls and getContext reuse the same instance.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Both conditions must hold to return null: the fragment has no base context, and the flag has
    // not disabled this check.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper cached from an earlier attach must belong to this same activity. Otherwise the
    // state check fails, because the fragment would keep a component from the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped around the fragment, so views it inflates can
    // be injected from this fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void inject() {
    if (!injected) {
      // Flag flips before the component call, so any re-entrant inject is a no-op.
      injected = true;
      ((A101PlusMepProductListFragment_GeneratedInjector) generatedComponent()).injectA101PlusMepProductListFragment(UnsafeCasts.<A101PlusMepProductListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, which falls back to the superclass factory for
    // ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
