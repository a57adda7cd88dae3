/*
 * Gives MyPersonalInfoFragment its Hilt setup: a lazily built FragmentComponentManager, a context
 * wrapper that exposes the component, and a one-time field injection. Both onAttach overloads
 * follow the same order, calling super, then ensureContextWrapper, then inject. inject casts the
 * component to MyPersonalInfoFragment_GeneratedInjector to fill the fields. getContext and
 * onGetLayoutInflater hand out wrappers tied to this fragment, so callers of getContext and views
 * inflated through that inflater can reach the same component.
 */
package com.calrivik.android.ui.mypersonalinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_MyPersonalInfoFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean fragmentContextFixDisabled;
    /**
     * Volatile so that a thread reading it outside the lock in componentManager sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MyPersonalInfoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }
    /**
     * In this class it is called only from componentManager, inside the lock, so it runs at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null. With the fix enabled this
        // then returns null instead of the wrapper cached from an earlier attach. With the fix
        // disabled it falls through and returns that cached wrapper.
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag. Later attaches keep both
        // values, which is why onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public void inject() {
        // Both onAttach overloads call this, and the flag stops a second injection in the same
        // attach or in any later re-attach.
        if (!this.injected) {
            this.injected = true;
            ((MyPersonalInfoFragment_GeneratedInjector)this.generatedComponent()).injectMyPersonalInfoFragment(UnsafeCasts.unsafeCast(this));
        }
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper so that views inflated for this fragment get a
        // context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = this.componentContext;
        // A second attach must use the same activity as the first. Otherwise checkState throws an
        // IllegalStateException with this message.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }
}
