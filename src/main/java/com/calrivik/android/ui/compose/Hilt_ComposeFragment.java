/*
 * Hilt base class for ComposeFragment that wires the fragment into dependency injection. Both
 * onAttach overloads create a context wrapper bound to this fragment and then call inject. inject
 * runs at most once per instance and asks the lazily created FragmentComponentManager for the
 * component that fills ComposeFragment's fields. getContext and onGetLayoutInflater hand out
 * contexts wrapped by FragmentComponentManager, and getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's fragment factory.
 */
package com.calrivik.android.ui.compose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComposeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and returned by getContext from then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix together with the wrapper's creation; it decides whether
   * getContext returns null after the fragment has lost its context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * volatile together with componentManagerLock lets componentManager build the manager once
   * without locking on later reads.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or on a re-attach to the same
    // activity; a different activity throws IllegalStateException with this message.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment has no context, returns null unless the fix was disabled, in which case
    // the wrapper made at attach time is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a Hilt-wrapped context so views inflated for this fragment resolve
    // against its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper and reads the flag, so later calls keep both values
    // unchanged.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // The flag is set before injecting, so the second onAttach overload or any repeat attach does
    // not inject again.
    if (!injected) {
      injected = true;
      ((ComposeFragment_GeneratedInjector) generatedComponent()).injectComposeFragment((ComposeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the second null test inside the lock stops two threads from each
    // creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }

    return componentManagerInstance;
  }
}
