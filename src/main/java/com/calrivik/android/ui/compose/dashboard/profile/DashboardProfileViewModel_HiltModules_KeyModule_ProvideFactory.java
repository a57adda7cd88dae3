/*
 * Supplies the profile view model's key-set entry: get() boxes the boolean from provide(), which
 * delegates to KeyModule.provide() and so is always true.
 */
package com.calrivik.android.ui.compose.dashboard.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single stateless instance held by DashboardProfileFactoryHolder instead of
   * allocating one per call.
   */
  public static DashboardProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DashboardProfileFactoryHolder.keyModuleFactory;
  }

  public static boolean provide() {
    return DashboardProfileViewModel_HiltModules.KeyModule.provide();
  }
}
