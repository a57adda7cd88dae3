/*
 * Presents KeyModule's constant true key-set entry as a Factory<Boolean>. create() returns the one
 * shared instance from PlusQrProvideFactoryHolder, and get() boxes the boolean that provide()
 * delegates for.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlusQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PlusQrProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return PlusQrViewModel_HiltModules.KeyModule.provide();
  }
}
