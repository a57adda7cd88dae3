/*
 * Dagger factory for SplashViewModel's key-set entry; get and provide both return
 * KeyModule.provide, which is true.
 */
package com.calrivik.android.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static final factory in SplashProvideFactoryHolder, so every create call gives
    // back that same object.
    return SplashProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }
}
