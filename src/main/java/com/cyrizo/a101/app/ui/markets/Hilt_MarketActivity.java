/*
 * Connects an activity to Hilt's activity component: a context-available listener added in the
 * constructor calls inject(), which casts the lazily built component to the MarketActivity entry
 * point and injects members once. onCreate fetches the SavedStateHandleHolder when the application
 * is itself a component holder and seeds it with creation extras if it is invalid. onDestroy
 * clears it. The default ViewModel factory is wrapped so Hilt ViewModels can be resolved.
 */
package com.cyrizo.a101.app.ui.markets;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyrizo.a101.app.base.activity.A101PlusBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketActivity<T extends ViewDataBinding> extends A101PlusBaseActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_MarketActivity(int layoutRes) {
    super(layoutRes);
    // Registered in the constructor so injection runs as soon as a context is available while the
    // activity is being created.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
        }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MarketActivity_GeneratedInjector) generatedComponent()).injectMarketActivity(UnsafeCasts.<MarketActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is skipped when the application is not a component holder, which leaves
    // savedStateHandleHolder null, so onDestroy then does nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the current default creation extras so a SavedStateHandle can be
      // built for injected ViewModels.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
