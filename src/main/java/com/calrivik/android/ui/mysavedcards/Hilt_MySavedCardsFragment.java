/*
 * Base for the saved-cards bottom sheet that connects it to a fragment-scoped dependency
 * component. On attach it builds a context wrapper for this fragment and then injects fields once
 * through the component, which is created lazily under a lock. getContext and the layout inflater
 * both hand out that wrapper. The default view-model factory is swapped for one that can build
 * view models registered with the framework.
 */
package com.calrivik.android.ui.mysavedcards;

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

public abstract class Hilt_MySavedCardsFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MySavedCardsFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> inflater) {
        super(inflater);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked without the lock on the fast path and again inside it, so two threads racing
        // here create only one manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Repeat attach calls, such as reaching both onAttach overloads, inject only once; the
        // flag is set before injecting and is not synchronized.
        if (!this.injected) {
            this.injected = true;
            ((MySavedCardsFragment_GeneratedInjector) generatedComponent())
                    .injectMySavedCardsFragment((MySavedCardsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach. Otherwise the wrapper must lead to the
        // same activity, because the component was built for that one.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach ran first, so the fragment has a host by the time inject builds the
        // component.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned instead of the cached wrapper;
        // once the flag is set, an earlier wrapper keeps being returned.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, which remains the fallback for view models the framework
        // has no entry for.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
