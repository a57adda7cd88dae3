package com.cyrizo.a101.app.ui.profile.personalinfo;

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

/**
 * Gives the fragment its Hilt component, context wrapper and view model factory. Subclasses must
 * call super in both onAttach overloads, or injection never happens.
 */
public abstract class Hilt_A101PlusPersonalInfoFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * The component manager that this Fragment uses. This is created lazily in
   * {@link #componentManager()}.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Used only for the double-checked creation in componentManager(). The volatile field lets the
   * unlocked first read see a fully built manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether Hilt's fragment {@link #getContext()} fix is disabled.
   *
   * <p>See {@link #getContext()}.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * The retained {@link ContextWrapper} which doubles as the retained context for this Fragment.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_A101PlusPersonalInfoFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Runs its body only once per instance. Later calls keep the first wrapper and flag, even if the
   * host context has changed since.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates the FragmentComponentManager.
   *
   * <p>This can be overridden to create custom {@link FragmentComponentManager}s.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * One attach can run both onAttach overloads, so this flag limits injection to once per
   * instance. It is set before injecting, so a re-entrant call skips the injection.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((A101PlusPersonalInfoFragment_GeneratedInjector) this.generatedComponent()).injectA101PlusPersonalInfoFragment(UnsafeCasts.<A101PlusPersonalInfoFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Make sure that we have injected ourselves before attempting to use any thing from the
    // generated component afterwards.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated for this fragment get the Hilt wrapper as their context, so they can resolve
    // fragment-level bindings.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with the Hilt context wrapper.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    ContextWrapper wrapper = contextWrapper;
    // Throws when an instance that already has a wrapper is attached to a different activity. A
    // first attach or the same activity passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();

    // Make sure that we have injected ourselves before attempting to use any thing from the
    // generated component afterwards.
    inject();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null. With it disabled, the wrapper from
    // the earlier attach is returned instead.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built through the component; any other class falls back to the wrapped
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager.
    return componentManager().generatedComponent();
  }
}
