/*
 * Adds Hilt field injection to the help and support fragment on top of BaseFragment's view binding
 * setup. On attach it wraps the host context once through FragmentComponentManager, then injects
 * the fragment through HelpAndSupportFragment_GeneratedInjector, guarded so injection runs once
 * per instance. getContext and onGetLayoutInflater hand out wrapped contexts so lookups and
 * inflated views reach the fragment's component, which is built lazily under a lock.
 */
package com.calrivik.android.ui.helpandsupport;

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

public abstract class Hilt_HelpAndSupportFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Cached wrapper around the host context; null until initContext first runs, then reused by
    * every getContext call.
    */
   public ContextWrapper contextWrapper;
   /**
    * Set before the injector runs, so a repeated onAttach or a later inject call skips injection.
    */
   public boolean injected;
   public boolean contextFixDisabled;
   /**
    * Created on first use by componentManager; volatile so the unlocked null check sees a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;

   public Hilt_HelpAndSupportFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingInflater) {
      super(viewBindingInflater);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public final void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public Context getContext() {
      // With the context fix active, a detached fragment answers null rather than the cached
      // wrapper; with the fix disabled the wrapper is returned anyway.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Fails when the fragment is attached again to a different activity, because the cached
      // wrapper would still belong to the first one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((HelpAndSupportFragment_GeneratedInjector)this.generatedComponent()).injectHelpAndSupportFragment((HelpAndSupportFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper context, so views inflated through it can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked creation: the second null check inside the lock stops two threads from each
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

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is layered over the superclass factory so Hilt view models can be
      // created for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
