/*
 * Base class that wires a view-binding fragment into Hilt's fragment component. On attach it wraps
 * the host context and then injects the concrete OrderDetailFragment once, through the generated
 * injector. The component manager is built lazily and kept for the fragment's life. The wrapped
 * context also backs getContext, and the layout inflater and default ViewModel factory are routed
 * through the same component, so views and view models resolve against it.
 */
package com.calrivik.android.ui.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_OrderDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built by initContextWrapper on the first attach or getContext call and reused after that; it
   * is null before then.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper; while false, getContext returns null whenever the fragment
   * has no host context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that members are injected only on the first attach, even when both onAttach
   * overloads run.
   */
  public boolean injected = false;

  public Hilt_OrderDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Override point for the manager; it is called at most once, under componentManagerLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips synchronization once the manager exists, and the second check inside
    // the lock stops two threads from both creating one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; later attaches keep it, and the Activity overload
      // checks new attaches against it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * 
   * @param context The Fragment's parent's Context.
   */
  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * 
   * @param activity The Fragment's parent Activity.
   */
  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if a wrapper from an earlier attach points at a different activity, that is, if the
    // same fragment instance is attached to a second host.
    Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /**
   *
   * @return The Context.
   */
  @Override
  public Context getContext() {
    // With no host context and the fix enabled, this returns null rather than building a wrapper
    // around a null context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((OrderDetailFragment_GeneratedInjector) generatedComponent()).injectOrderDetailFragment(UnsafeCasts.<OrderDetailFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment see the Hilt-wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   *
   * @return a {@code ViewModelProvider.Factory}.
   */
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built from the component, while other view
    // models still go to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
