/*
 * Supplies the key-set marker for OnlineSearchViewModel. get() and provide() delegate to
 * KeyModule.provide(), which returns true, and create() hands back the single instance held in
 * SearchProvideFactoryHolder instead of allocating a new factory.
 */
package com.calrivik.android.ui.compose.online.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SearchProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnlineSearchViewModel_HiltModules.KeyModule.provide();
  }
}
