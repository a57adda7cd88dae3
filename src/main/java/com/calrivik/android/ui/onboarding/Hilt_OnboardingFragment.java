/*
 * Base for OnboardingFragment that connects the fragment to Hilt. On attach it wraps the host
 * context, then injects the fragment through the component of a lazily created
 * FragmentComponentManager. getContext, the layout inflater and the default view-model factory are
 * all routed through that component, so views and view models created from the fragment can reach
 * its bindings.
 */
package com.calrivik.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_OnboardingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Created on first use with double-checked locking; volatile makes the manager visible to other
   * threads as soon as it is published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call and never cleared, so a later attach does not inject again.
   */
  public boolean injected = false;

  public Hilt_OnboardingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public Context getContext() {
    // Before the first attach, and while detached with the fix enabled, this returns null rather
    // than a wrapper left over from an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models with Hilt bindings are built from the
    // component and all others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the fix flag are computed together once, and later attaches reuse them.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // that case fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OnboardingFragment_GeneratedInjector) generatedComponent()).injectOnboardingFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, which lets views inflated by this fragment
    // reach its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
