/*
 * Builds the app-wide Dagger component when asked. The Hilt_App given at construction is wrapped
 * in an ApplicationContextModule, so bindings that need the application context can reach it.
 */
package com.calrivik.android.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
  public final Hilt_App hiltApp;

  public SingletonComponentSupplier(Hilt_App hiltApp) {
    this.hiltApp = hiltApp;
  }

  @Override
  public Object get() {
    // Each call builds a new component and caches nothing, so the caller must keep the result if
    // it needs one shared graph.
    return DaggerApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(hiltApp))
        .build();
  }
}
