/*
 * Base for the communication fragment that connects it to Hilt's fragment component.
 * componentManager() lazily builds the manager whose component injects the fragment, and attaching
 * wraps the host context before injecting once. The layout inflater and default view-model factory
 * go through Hilt so that views and view models see the component.
 */
package com.calrivik.android.ui.communication;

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

public abstract class Hilt_CommunicationFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * The binding inflater, taking layout inflater, parent and attach flag, is handed straight to
   * BaseFragment.
   */
  public Hilt_CommunicationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflateBindingFunction) {
    super(inflateBindingFunction);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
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
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build injected view models, with the default as the
    // fallback for others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Builds the wrapper only while it is null, so it stays bound to the first attached context;
   * contextFixDisabled is read from that same base context at that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any later onAttach, from either overload,
      // skips injection.
      injected = true;
      ((CommunicationFragment_GeneratedInjector) this.generatedComponent()).injectCommunicationFragment(UnsafeCasts.<CommunicationFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Lets the check pass on the first attach, when no wrapper exists yet, or when the wrapper
    // still resolves to the same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component-aware wrapper lets views inflated by this fragment
    // reach the fragment component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
