/*
 * Attaching the fragment makes a context wrapper tied to this fragment, then runs field injection
 * once through the component that componentManager builds on first use. Both getContext and the
 * layout inflater hand out wrapped contexts, so anything built from them resolves against this
 * fragment's component. The view model factory is wrapped the same way.
 */
package com.calrivik.android.ui.inappbrowser;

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
 * Base for InAppBrowserFragment. It owns the fragment component, wraps the host context and injects
 * fields when the fragment is attached.
 */
public abstract class Hilt_InAppBrowserFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Made once by ensureContextWrapper and kept for the fragment's life; onAttach rejects a later
   * attach to a different activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is made; when true, getContext keeps returning the
   * wrapper after the fragment is detached.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so the unlocked first check in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fields are filled only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  public Hilt_InAppBrowserFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once, inside the lock in componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each building one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the state
    // check fails with this message.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context newBase) {
    super.onAttach(newBase);
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached with the fix not disabled: return null, as a plain fragment would, instead of the
    // old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater, so views inflated here reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Inject at the start of the method to avoid a reentrant call.
      injected = true;
      ((InAppBrowserFragment_GeneratedInjector) generatedComponent()).injectInAppBrowserFragment(UnsafeCasts.<InAppBrowserFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory sits over the default factory so view models with injected
    // dependencies can be built.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
