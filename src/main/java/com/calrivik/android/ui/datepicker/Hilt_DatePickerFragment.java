/*
 * Base class that wires DatePickerFragment into Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper and then injects fields once through the fragment component. The
 * component manager is built lazily under a lock. getContext and the layout inflater both expose
 * the wrapped context, so lookups and inflated views reach the fragment's component. The default
 * ViewModel factory is routed through Hilt's fragment factory. The injected flag and the null
 * check in ensureContextWrapper make repeated attach calls do no extra work, and the Activity
 * overload rejects a re-attach to a different activity.
 */
package com.calrivik.android.ui.datepicker;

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

public abstract class Hilt_DatePickerFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, or the first getContext call that has a host; once set, it is
   * reused for the life of the instance.
   */
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager
   * written by another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DatePickerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Creates the component manager for this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, and unless the fix flag was read as disabled,
    // this returns null instead of building a wrapper; with the flag disabled, a wrapper kept from
    // an earlier attach is returned even after the host is gone.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, and both onAttach overloads call this during one attach,
    // so injection runs only the first time.
    if (!injected) {
      injected = true;
      ((DatePickerFragment_GeneratedInjector) this.generatedComponent()).injectDatePickerFragment(UnsafeCasts.<DatePickerFragment>unsafeCast(this));
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, in the same step that builds the wrapper, so later getContext calls use
      // the stored value.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapped context lets views inflated by this fragment reach the
    // fragment's component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two racing threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // When a wrapper already exists, its activity must be the one now attaching; otherwise
    // checkState throws, because the kept wrapper and the injected fields were built for the
    // earlier activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
