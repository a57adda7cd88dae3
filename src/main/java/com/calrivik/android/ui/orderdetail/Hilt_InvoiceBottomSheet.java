/*
 * The base class of InvoiceBottomSheet, built on BaseBottomSheetFragment, that connects the sheet
 * to Hilt's fragment component. Whichever onAttach overload runs first creates the context wrapper
 * and injects fields through InvoiceBottomSheet_GeneratedInjector. Repeats are skipped through the
 * null check on the wrapper and the injected flag. getContext and the layout inflater both expose
 * that wrapper, the component manager is built lazily under a lock, and view models come from
 * Hilt's factory.
 */
package com.calrivik.android.ui.orderdetail;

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
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_InvoiceBottomSheet<T extends ViewBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * The Hilt component manager for this Fragment, created lazily by {@link #componentManager()}.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Guards the lazy creation of {@link #componentManagerInstance}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Raised before injection starts, so attaching twice or through both overloads still injects
   * only once.
   */
  public boolean injected = false;

  public Hilt_InvoiceBottomSheet(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Holds the base context wrapped for Hilt; once set, it is never replaced while this instance
   * lives.
   */
  public ContextWrapper contextWrapper;

  // True when the getContext() fix is disabled, so the wrapper is still returned after detaching.
  public boolean injectedContext;

  @Override
  public Context getContext() {
    // Once the base context is gone this returns null, unless injectedContext is set, in which
    // case the old wrapper keeps being returned.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed as a fallback for view models that Hilt has no key for.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The component is cast to the sheet's injector interface, which works only when that
      // interface is installed in the fragment component.
      injected = true;
      ((InvoiceBottomSheet_GeneratedInjector) generatedComponent()).injectInvoiceBottomSheet(UnsafeCasts.<InvoiceBottomSheet>unsafeCast(this));
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context once, together with the wrapper's creation,
      // and is not recomputed.
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject(), since injection reaches the component through this
    // fragment's manager.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper bound to this sheet, not just the bare activity
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field makes a fully built manager visible to other threads, and the lock
    // ensures only one is ever created.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws when a stored wrapper points at another activity, so the sheet cannot be reattached
    // to a new activity with stale Hilt state.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
