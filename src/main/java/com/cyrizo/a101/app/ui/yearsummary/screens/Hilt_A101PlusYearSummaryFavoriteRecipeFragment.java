/*
 * Hilt base for the year-summary favourite recipe screen, extending the year-summary base
 * fragment. Attaching wraps the host context in a ContextWrapper bound to this fragment's
 * component, then injects members exactly once. That wrapper backs getContext, and inflation uses
 * a cloned inflater with its own wrapper. The FragmentComponentManager is built lazily under a
 * lock, and inject casts its component to the recipe injector interface.
 */
package com.cyrizo.a101.app.ui.yearsummary.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_A101PlusYearSummaryFavoriteRecipeFragment<T extends ViewDataBinding>
        extends A101PlusYearSummaryBaseFragment<T>
        implements GeneratedComponentManagerHolder
{
    /**
     * Built on the first attach and never cleared here, so after detach it can still be returned
     * when the fix flag is set.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the unsynchronised null check in componentManager only sees a manager once
     * another thread has fully published it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so both onAttach overloads can call inject while the members are
     * filled only once.
     */
    public boolean injected = false;

    public Hilt_A101PlusYearSummaryFavoriteRecipeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null, unless the flag captured with the wrapper at
        // the first attach disables that.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject()
    {
        if (!injected) {
            this.injected = true;
            ((A101PlusYearSummaryFavoriteRecipeFragment_GeneratedInjector)this.generatedComponent()).
                    injectA101PlusYearSummaryFavoriteRecipeFragment((A101PlusYearSummaryFavoriteRecipeFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone see a context wrapping this fragment's component manager
        // rather than the bare context from super.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check under the lock stops two threads that both saw null from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper is never replaced by initContextWrapper, so this check is what
        // catches a reattach to another activity; checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
