/*
 * Supplies the KeyModule marker as a Dagger Factory: get() and provide() both defer to
 * KeyModule.provide(). create() returns the single shared instance held by ProvideFactoryHolder
 * instead of allocating a new one.
 */
package com.cyrizo.a101.app.ui.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketViewModel_HiltModules.KeyModule.provide();
  }
}
