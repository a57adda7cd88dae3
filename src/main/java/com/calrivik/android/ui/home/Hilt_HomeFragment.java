/*
 * Adds Hilt field injection to the home fragment on top of BaseFragment's view binding handling.
 * When the fragment attaches, the host context is wrapped once by FragmentComponentManager and the
 * fragment is then injected through HomeFragment_GeneratedInjector, at most once per instance. The
 * wrapped context is what getContext returns and what the layout inflater is cloned with, and
 * generatedComponent reads from a component manager created lazily under componentManagerLock.
 */
package com.calrivik.android.ui.home;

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

public abstract class Hilt_HomeFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Null until initContext first runs; afterwards the same wrapper is returned for the fragment's
    * lifetime.
    */
   public ContextWrapper contextWrapper;
   /**
    * Flipped to true before injection, so only the first onAttach actually injects.
    */
   public boolean injected;
   public boolean contextFixDisabled;
   /**
    * Built on first access in componentManager; volatile makes the lock-free read safe to trust.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;

   public Hilt_HomeFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> viewBindingInflater) {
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
      // Returns null for a detached fragment unless the context fix is disabled, in which case the
      // cached wrapper is still handed out.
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
      // Passes on the first attach or when reattached to the same activity; a different activity
      // trips the check, since the wrapper is tied to the original one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   public void inject() {
      // Guard keeps the injector call to one run even if both onAttach overloads fire.
      if (!this.injected) {
         this.injected = true;
         ((HomeFragment_GeneratedInjector)this.generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning with the wrapper lets views inflated by this fragment reach its Hilt component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final FragmentComponentManager componentManager() {
      // The inner recheck under the lock keeps a single manager when two threads race here.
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
      // Routes default view model creation through Hilt's fragment factory, falling back on the
      // superclass factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
