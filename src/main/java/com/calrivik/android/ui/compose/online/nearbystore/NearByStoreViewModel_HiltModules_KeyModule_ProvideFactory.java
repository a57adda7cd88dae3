/*
 * Exposes the key-set boolean as a Dagger factory. get() and provide() both defer to the module's
 * provide(), which returns true, and create() hands back the shared instance from the holder
 * rather than a new one.
 */
package com.calrivik.android.ui.compose.online.nearbystore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearByStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NearByStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NearByStoreKeyFactoryHolder.factory;
  }

  public static boolean provide() {
    return NearByStoreViewModel_HiltModules.KeyModule.provide();
  }
}
