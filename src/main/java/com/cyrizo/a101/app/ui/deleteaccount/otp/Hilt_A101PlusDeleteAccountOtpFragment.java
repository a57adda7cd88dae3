/*
 * Base fragment that hooks the OTP fragment into Hilt. On attach it wraps the context, lazily
 * builds a FragmentComponentManager and injects the fragment once through
 * A101PlusDeleteAccountOtpFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out
 * Hilt-aware context wrappers, and getDefaultViewModelProviderFactory routes view model creation
 * through Hilt's factory. The wrapper is set up before injection on every attach path.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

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

public abstract class Hilt_A101PlusDeleteAccountOtpFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix when the wrapper is first made; while false, getContext
   * returns null once the fragment has no host context.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so attaching through both onAttach overloads, or more than once, injects only
   * once.
   */
  public boolean injected = false;

  public Hilt_A101PlusDeleteAccountOtpFragment(int layoutId) {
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
    // Before attach the flag is still false and the host context is null, so callers get null
    // rather than a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    // With the fix disabled, a detached fragment still returns the wrapper made at its earlier
    // attach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models in Hilt's key set are built by Hilt, and other
    // classes fall back to the framework factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());  }

  public final void ensureContextWrapper() {
    // Runs its body once per instance; later attaches reuse the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a repeated or re-entrant inject() does nothing more.
      injected = true;
      ((A101PlusDeleteAccountOtpFragment_GeneratedInjector) this.generatedComponent()).injectA101PlusDeleteAccountOtpFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps are guarded by flags, so repeating them from onAttach(Activity) adds no second
    // wrapper or injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt context wrapper so views inflated for this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the first check skips the lock once built, and the second stops
      // two racing threads from each creating a manager.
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
    // Throws if the fragment was already wrapped for a different activity, for example a retained
    // fragment attached again after the activity is recreated.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
