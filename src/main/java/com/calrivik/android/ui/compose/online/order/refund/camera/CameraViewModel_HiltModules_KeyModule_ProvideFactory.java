/*
 * Supplies CameraViewModel's key set flag as a Factory<Boolean>. create returns the single shared
 * instance held by CameraViewModelKeyFactoryHolder, and both get and the static provide delegate
 * to KeyModule.provide, so every path yields true.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CameraViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CameraViewModel_HiltModules.KeyModule.provide();
  }
}
