/*
 * Base class for the reason-selection bottom sheet that ties Hilt injection into the fragment
 * lifecycle. On attach, it builds a context wrapper tied to the fragment's component, checks that
 * the fragment was not re-attached to a different activity, and injects fields once through the
 * generated injector. The component manager is created lazily with double-checked locking. Both
 * getContext and the layout inflater hand out the wrapped context, so lookups made through them
 * resolve through the fragment's component.
 */
package com.calrivik.android.ui.returnselectreason;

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
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_ReturnSelectReasonFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Guards inject so that fields are injected at most once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;
    public boolean isContextFixDisabled;
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager created on
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for creating the component manager; it is set in the constructor before any call can
     * use it.
     */
    public final Object componentManagerLock;

    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper and reads the fix flag only once; later calls keep the first wrapper
        // and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState throws, because the fragment would carry a component from the old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the context fix is disabled; in that case
        // it falls through and returns the existing or newly built wrapper.
        if (super.getContext() == null && !this.isContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views inflated from it get a
        // context that resolves through the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("unused")
    public Hilt_ReturnSelectReasonFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
        componentManagerLock = new Object();
        injected = false;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a re-entrant call during injection does
            // nothing.
            injected = true;
            ((ReturnSelectReasonFragment_GeneratedInjector) generatedComponent()).
                    injectReturnSelectReasonFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
