/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the static provide()
 * result, and create() returns the one shared instance held in
 * CollectionKeyModuleProvideFactoryHolder.
 */
package com.calrivik.android.ui.compose.online.collections;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CollectionKeyModuleProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return OnlineCollectionViewModel_HiltModules.KeyModule.provide();
  }
}
