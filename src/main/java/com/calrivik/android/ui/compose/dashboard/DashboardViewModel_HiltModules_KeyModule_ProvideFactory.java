/*
 * Supplies DashboardViewModel's key-set value. provide() delegates to KeyModule.provide(), which
 * returns true, and get() autoboxes that to Boolean.TRUE. create() returns the shared holder
 * instance rather than building a new factory.
 */
package com.calrivik.android.ui.compose.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DashboardViewModelKeyFactoryHolder.instance;
  }

  public static boolean provide() {
    return DashboardViewModel_HiltModules.KeyModule.provide();
  }
}
