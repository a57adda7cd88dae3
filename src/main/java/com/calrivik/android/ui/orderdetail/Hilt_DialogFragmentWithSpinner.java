/*
 * The base class of DialogFragmentWithSpinner that ties it to Hilt's fragment component and
 * injects its fields on attach. Both onAttach overloads build the context wrapper once and then
 * inject once, guarded by the injected flag, so whichever overload runs first does the work. The
 * same wrapper is returned from getContext and also wraps the layout inflater, so views and
 * lookups see a context tied to the component. The component manager is created lazily under a
 * lock, and view model creation is routed through Hilt's factory.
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

import com.calrivik.android.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_DialogFragmentWithSpinner<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * The Hilt component manager for this Fragment, created lazily by {@link #componentManager()}.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  /**
   * Guards the lazy creation of {@link #componentManagerInstance}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so later onAttach calls inject only once.
   */
  public boolean injected = false;

  public Hilt_DialogFragmentWithSpinner(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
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
   * Created once by initContextWrapper and kept afterwards; onAttach(Activity) compares its
   * activity against the new one.
   */
  public ContextWrapper contextWrapper;

  // True when the getContext() fix is disabled, so the wrapper is still returned after detaching.
  public boolean injectedContext;

  @Override
  public Context getContext() {
    // After detaching, super.getContext() is null, so this returns null as well unless the flag is
    // set; when it is set, the stored wrapper is still returned.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it holds keys for and falls back to the default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
      // the base context has changed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a reentrant call during injection does not inject
      // again.
      injected = true;
      ((DialogFragmentWithSpinner_GeneratedInjector) generatedComponent()).injectDialogFragmentWithSpinner(UnsafeCasts.<DialogFragmentWithSpinner>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Super runs first so the base context exists before the wrapper is made from it; injection
    // then reaches the component through that wrapper.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper so that inflated views get a context tied to this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager is set, and the
    // second check keeps two threads from each creating one.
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
    // Fails if an existing wrapper belongs to a different activity than the new one, because that
    // wrapper and its component would still point at the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
