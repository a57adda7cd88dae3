/*
 * Hooks A101PlusRecipesActivity into Hilt. A listener added in the constructor calls inject() once
 * the context is available. inject() gets the component from a lazily created
 * ActivityComponentManager and casts it to A101PlusRecipesActivity_GeneratedInjector to fill
 * fields. The same manager provides the SavedStateHandleHolder that onCreate prepares and
 * onDestroy clears.
 */
package com.cyrizo.a101.app.ui.recipe.activity;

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

/**
 * Base class that sets up Hilt injection for A101PlusRecipesActivity through
 * A101PlusRecipesActivity_GeneratedInjector.
 */
public abstract class Hilt_A101PlusRecipesActivity<T extends ViewDataBinding> extends A101PlusBaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a completely
   * built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so repeat inject() calls return at once, and an injection that
   * throws is not attempted again.
   */
  public boolean injected = false;

  public Hilt_A101PlusRecipesActivity(int layoutId) {
    super(layoutId);
    // Injection starts from the context-available callback, so subclasses need not call inject()
    // themselves.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
        }
    });
  }

  /**
   * Returns the generated component for this activity. This may be used to retrieve other
   * components from the activity or inject members into the activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory serves view models bound in its view model map and hands every other
    // request to the inherited default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((A101PlusRecipesActivity_GeneratedInjector) generatedComponent()).injectA101PlusRecipesActivity(UnsafeCasts.<A101PlusRecipesActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHolder;

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle){
    super.onCreate(bundle);
    // If the application is not a GeneratedComponentManager, the holder is never fetched and stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy(){
    super.onDestroy();
    // Null when onCreate did not fetch a holder, so clearing is skipped.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
