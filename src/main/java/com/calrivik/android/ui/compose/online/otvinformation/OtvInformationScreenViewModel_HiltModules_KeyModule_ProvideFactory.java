/*
 * Supplies OtvInformationScreenViewModel's key set flag as a Factory<Boolean>. create returns the
 * single shared instance held by OtvInformationScreenViewModelKeyFactoryHolder. get and the static
 * provide both delegate to KeyModule.provide, so every path yields true and no state is kept.
 */
package com.calrivik.android.ui.compose.online.otvinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtvInformationScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtvInformationScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OtvInformationScreenViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtvInformationScreenViewModel_HiltModules.KeyModule.provide();
  }
}
