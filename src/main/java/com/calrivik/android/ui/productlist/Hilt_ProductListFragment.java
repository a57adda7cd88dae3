/*
 * Adds Hilt injection to a BaseFragment that inflates a view binding of type T. On attach it wraps
 * the host context in a component-aware ContextWrapper, then injects the fragment once through a
 * fragment component that componentManager builds lazily under a lock. getContext, the layout
 * inflater and the default ViewModel factory are all routed through that component, so views and
 * ViewModels this fragment creates can reach its bindings.
 */
package com.calrivik.android.ui.productlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calrivik.android.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductListFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper and kept afterwards; onAttach(Activity) checks its activity
     * against each new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * False until initContextWrapper first reads the flag, so before any attach getContext returns
     * null whenever the base context is null.
     */
    public boolean contextFixDisabled;

    /**
     * volatile so the unlocked first check in componentManager sees a fully built manager when
     * another thread set it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    public final Object lock = new Object();

    /**
     * Set before the injector runs, so the second onAttach overload on the same instance does not
     * inject again.
     */
    public boolean injected = false;

    public Hilt_ProductListFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> inflater) {
        super(inflater);
    }

    /**
     * Creates the component manager for this fragment.
     *
     * @return a {@link FragmentComponentManager}.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached with the flag not disabled, return null as the framework does, instead of
        // the wrapper kept from an earlier attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory so Hilt ViewModels are built from this fragment's
        // component, with the framework factory passed in as the base.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both,
        // which is why onAttach(Activity) checks the host.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Flag is raised first so a re-entrant call during injection returns at once.
            injected = true;
            ((ProductListFragment_GeneratedInjector) generatedComponent()).injectProductListFragment(UnsafeCasts.<ProductListFragment>unsafeCast(this));
        }
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context so views inflated for this fragment
        // can also be injected.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Retrieve the {@link FragmentComponentManager} that is scoped to this fragment, creating it on first use.
     */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads from each creating one.
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must
        // equal the new one or an IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
