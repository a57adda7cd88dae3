/*
 * Adds Hilt injection to a BaseFragment that inflates a view binding of type T. Attaching first
 * wraps the host context in a ContextWrapper tied to the fragment component, then injects the
 * fragment once through that component, which componentManager creates on demand under a lock.
 * getContext, the inflater from onGetLayoutInflater and the default ViewModel factory all go
 * through the component.
 */
package com.calrivik.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calrivik.android.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_ProfileFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Set on first attach by initContextWrapper and reused; onAttach(Activity) compares its
     * activity with any later host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper reads the flag, so an unattached fragment with a null
     * base context reports a null context.
     */
    public boolean contextFixDisabled;

    /**
     * volatile lets componentManager skip the lock once the manager has been published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    public final Object lock = new Object();

    /**
     * Raised before injection runs so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    public Hilt_ProfileFragment(final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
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
        // Detached with the flag not disabled: return null rather than the wrapper left from a
        // previous attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework default factory to Hilt so annotated ViewModels come from this
        // fragment's component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and reads the flag; afterwards both are kept as
        // they are.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before calling into the component so a nested call cannot inject twice.
            injected = true;
            ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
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
        // Inflater clone uses a component-aware context so inflated views can be injected as well.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Retrieve the {@link FragmentComponentManager} that is scoped to this fragment, creating it on first use.
     */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            // Double-checked locking: second null check inside the lock stops two threads each
            // creating a manager.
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
        // First attach has a null wrapper and passes; a later attach must reach the same activity
        // or an IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
