/*
 * Base class for FullScreenImageFragment that connects it to Hilt. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager, and injects the fragment's fields once
 * through the FullScreenImageFragment_GeneratedInjector entry point. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager rather than the raw
 * ones. ViewModels are created through Hilt's fragment factory layered over the default factory.
 * componentContext, componentManager and injected are set on first use and never reset here, and
 * the Activity overload of onAttach checks that a later attach uses the same activity.
 */
package com.calrivik.android.ui.fullscreenimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullScreenImageFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * The wrapper around the host context, created once in initContextWrapper and returned by
   * getContext from then on.
   */
  public ContextWrapper componentContext;

  public boolean fragmentContextFixDisabled;

  /**
   * volatile, so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the entry point runs only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  public Hilt_FullScreenImageFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> layoutId) {
    super(layoutId);
  }

  @NonNull
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override()
  @NonNull()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override()
  public Context getContext() {
    // When the base context is null, for example before attach, this returns null unless
    // fragmentContextFixDisabled was recorded as true, in which case initContextWrapper runs and
    // componentContext is returned.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override()
  @NonNull()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // Created only once; the flag is read from the same base context at that moment and is not
      // refreshed later.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call skips injection even if this one throws.
      injected = true;
      ((com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment_GeneratedInjector) generatedComponent()).injectFullScreenImageFragment(UnsafeCasts.<com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment>unsafeCast(this));
    }
  }

  @CallSuper()
  @Override()
  public void onAttach(@NonNull()
  Context context) {
    super.onAttach(context);
    // Sets up the context wrapper first and then injects; each step does nothing if it has already
    // run.
    initContextWrapper();
    inject();
  }

  @NonNull()
  @Override()
  public LayoutInflater onGetLayoutInflater(
      @Nullable()
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views inflated for this fragment get the
    // Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override()
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock on the common path, and the second
    // read under componentManagerLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread()
  @CallSuper()
  @Override()
  public void onAttach(@NonNull()
  Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // If a wrapper exists from an earlier attach, its activity must be the one attaching now;
    // otherwise checkState fails with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
