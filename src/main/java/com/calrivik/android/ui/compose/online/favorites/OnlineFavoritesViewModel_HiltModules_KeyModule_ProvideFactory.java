/*
 * Dagger factory for OnlineFavoritesViewModel's key-set entry; get and provide both call
 * KeyModule.provide, so each returns true.
 */
package com.calrivik.android.ui.compose.online.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineFavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineFavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so every call returns the single instance kept in the holder class.
    return OnlineFavoritesViewModelProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnlineFavoritesViewModel_HiltModules.KeyModule.provide();
  }
}
