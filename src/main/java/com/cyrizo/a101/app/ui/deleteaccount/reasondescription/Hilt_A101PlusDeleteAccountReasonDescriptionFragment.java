/*
 * Base fragment that connects the reason-description fragment to Hilt. Attaching wraps the context
 * once, builds a FragmentComponentManager on first use and injects the fragment once through
 * A101PlusDeleteAccountReasonDescriptionFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return Hilt-aware wrappers, and getDefaultViewModelProviderFactory sends
 * view model creation through Hilt. Injection always follows wrapper setup on both attach paths.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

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

public abstract class Hilt_A101PlusDeleteAccountReasonDescriptionFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set with the wrapper; while false, getContext yields null whenever the host context is null,
   * including before the first attach.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so componentManager()'s lock-free first check never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when onAttach runs again or through both overloads.
   */
  public boolean injected = false;

  public Hilt_A101PlusDeleteAccountReasonDescriptionFragment(int layoutId) {
    super(layoutId);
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
    // Example: before onAttach, super.getContext() is null and the flag is false, so null is
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    // When the fix is disabled, a detached fragment keeps returning the wrapper from its last
    // attach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models found in its key set and delegates the rest to the
    // framework default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());  }

  public final void ensureContextWrapper() {
    // Only the first call creates the wrapper and reads the flag; later calls keep both.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Flipped before injecting, so nested or repeated calls skip the injection.
      injected = true;
      ((A101PlusDeleteAccountReasonDescriptionFragment_GeneratedInjector) this.generatedComponent()).injectA101PlusDeleteAccountReasonDescriptionFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both calls are flag-guarded, so the matching steps in onAttach(Activity) do nothing extra.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper so inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Second null check inside the lock ensures only one manager is created when threads race.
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
    ContextWrapper wrappedActivityContext = contextWrapper;
    // Throws if an earlier attach wrapped a different activity, which happens when a retained
    // fragment outlives its activity.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
