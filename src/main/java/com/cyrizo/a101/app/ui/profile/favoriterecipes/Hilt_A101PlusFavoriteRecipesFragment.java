/*
 * Base class that connects the favorite recipes fragment to Hilt. On attach, it wraps the host
 * context in a Hilt context wrapper and then injects the fragment once through the fragment
 * component. The component manager that supplies that component is created lazily on first use.
 * getContext() and the layout inflater return the wrapped context, and view models come from
 * Hilt's fragment factory.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes;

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

public abstract class Hilt_A101PlusFavoriteRecipesFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() fill dependencies only on the first attach, even though both onAttach overloads
   * call it.
   */
  public boolean injected = false;

  public Hilt_A101PlusFavoriteRecipesFragment(int contentLayoutId) {
    super(contentLayoutId);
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
    // With no host context this returns null, unless the get-context fix is disabled. In that case
    // it returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Runs only once. Later calls keep the first wrapper and flag, which lets onAttach(Activity)
    // detect a re-attach to another activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((A101PlusFavoriteRecipesFragment_GeneratedInjector) generatedComponent()).injectA101PlusFavoriteRecipesFragment(((A101PlusFavoriteRecipesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated for this fragment see the
    // Hilt context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check stops two threads from both creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails when an existing wrapper belongs to a different activity, meaning this fragment
    // instance was reused across activities.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
