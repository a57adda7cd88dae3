/*
 * Connects CommunicationPreferencesFragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the fragment's fields once through the fragment
 * component, which is created lazily under a lock. getContext, the layout inflater and the default
 * view model factory all go through that component, so views and Hilt view models inside the
 * fragment resolve the right dependencies. The injected flag and the cached wrapper belong to each
 * instance, so injection happens once per fragment.
 */
package com.calrivik.android.ui.communicationpreferences;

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

public abstract class Hilt_CommunicationPreferencesFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;

    public Hilt_CommunicationPreferencesFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflaterReference) {
        super(bindingInflaterReference);
        this.injected = false;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this check fails at once instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, super.getContext is null; returning null here avoids
        // building a wrapper around it, unless the flag read in initializeComponentContext turns
        // this behaviour off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Callers get the cached component wrapper rather than the raw host context.
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext gives an inflater whose context is the component wrapper, so views
        // inflated for this fragment can reach its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public void inject() {
        // Both onAttach overloads call inject, and attach can repeat; the flag limits field
        // injection to the first call.
        if (!this.injected) {
            this.injected = true;
            ((CommunicationPreferencesFragment_GeneratedInjector) generatedComponent()).injectCommunicationPreferencesFragment((CommunicationPreferencesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls keep them, which
        // is why onAttach(Activity) checks the wrapper against the new activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
