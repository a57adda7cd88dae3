/*
 * Application base class that owns the singleton component and injects the App's fields at
 * start-up. The component manager builds the component through the supplied lambda, binding this
 * Application into the context module. onCreate runs injection before the superclass onCreate, so
 * the fields are set before the rest of start-up.
 */
package com.calrivik.android.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_App.this)).build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  public void hiltInternalInject() {
    // The injected flag turns repeated calls into no-ops, so fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) this.generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
