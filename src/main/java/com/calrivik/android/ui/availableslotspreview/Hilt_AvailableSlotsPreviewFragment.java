/*
 * Adds Hilt field injection and a Hilt-aware context to a bottom-sheet fragment whose view binding
 * comes from a three-argument inflater function. On attach, initContext builds a context wrapper
 * once, and inject then hands the fragment to the component's injector. The component comes from a
 * lazily created FragmentComponentManager. getContext, the layout inflater and the default
 * ViewModel factory all route through this component. The injected flag and the wrapper null check
 * let both onAttach overloads call the same steps without repeating them.
 */
package com.calrivik.android.ui.availableslotspreview;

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

public abstract class Hilt_AvailableSlotsPreviewFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and returned by getContext; stays null until initContext first runs.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper; while false, its default before attach, getContext returns
   * null whenever the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so the unlocked read in componentManager sees a manager created on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so only the first inject call on this instance injects.
   */
  public boolean injected = false;

  /**
   * bindingInflater maps an inflater, a parent group and an attach flag to the binding, and is
   * handed unchanged to the base fragment.
   */
  public Hilt_AvailableSlotsPreviewFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Creates the {@link FragmentComponentManager} that holds this fragment's Hilt component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager; inject casts this result to the fragment's injector
    // interface.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and contextFixDisabled is still false, so this
    // returns null; after attach the same call returns the wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback for ViewModels that are not in
    // the Hilt map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AvailableSlotsPreviewFragment_GeneratedInjector) generatedComponent()).injectAvailableSlotsPreviewFragment((AvailableSlotsPreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initContext() {
    // Both fields are computed only on the first call, from the context current at that moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // The wrapper is built before injection runs; when both overloads fire, the repeat call does
    // nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapping it instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the {@link FragmentComponentManager}, guarded by {@code componentManagerLock}.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // This is the fast path; the second check under the lock stops two threads from each creating
    // a manager.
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
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different Activity instance.
    ContextWrapper wrapper = contextWrapper;
    // On first attach the wrapper is null, so the check passes; a later attach to another activity
    // than the wrapper's fails it.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    inject();
  }
}
