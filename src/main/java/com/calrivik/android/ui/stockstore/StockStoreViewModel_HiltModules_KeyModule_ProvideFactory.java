/*
 * Dagger factory for KeyModule's key-set entry. Both get and the static provide delegate to
 * KeyModule.provide, so every call yields true. create returns the one shared instance from
 * ProvideFactoryHolder instead of allocating a new factory.
 */
package com.calrivik.android.ui.stockstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StockStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockStoreViewModel_HiltModules.KeyModule.provide();
  }
}
