/*
 * Presents the key-set entry for AddToBasketViewModel as a Boolean factory. get and provide both
 * delegate to KeyModule.provide, which returns true. create returns the one shared instance held
 * by AddToBasketViewModelKeyFactoryHolder rather than making a new factory.
 */
package com.calrivik.android.ui.compose.online.addtobasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddToBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddToBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AddToBasketViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToBasketViewModel_HiltModules.KeyModule.provide();
  }
}
