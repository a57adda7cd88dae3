/*
 * Hooks the start fragment into Hilt's fragment component. On attach it wraps the host context in
 * a Hilt context wrapper, then injects fields once through the injector interface. getContext()
 * returns that wrapper, and the layout inflater is cloned with a wrapper too, so views inflated
 * here resolve against the fragment's component. The component manager is created lazily under a
 * lock, and ViewModels go through Hilt's fragment factory.
 */
package com.cyrizo.a101.app.ui.survey.fragment;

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

public abstract class Hilt_A101PlusStartFragment<T extends ViewDataBinding> extends A101PlusBaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read from the host context when the wrapper is first built. When it is false, getContext()
     * returns null after detach instead of the old wrapper.
     */
    public boolean contextFixDisabled;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_A101PlusStartFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null: with the fix on, this returns null, and with
        // the fix disabled, the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would still hold a wrapper around the
        // old one, and this check fails fast in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The context is set up before inject(), so getContext() already returns the wrapper while
        // injection runs.
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // The wrapper is created only once, so later attaches keep the first one and the flag
            // is not re-read.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views inflated by this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call because both onAttach overloads may run for
            // one attach, and only the first may inject.
            this.injected = true;
            ((A101PlusStartFragment_GeneratedInjector) generatedComponent()).injectA101PlusStartFragment((A101PlusStartFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-bound ViewModels are built by Hilt's factory, and all others fall back to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
