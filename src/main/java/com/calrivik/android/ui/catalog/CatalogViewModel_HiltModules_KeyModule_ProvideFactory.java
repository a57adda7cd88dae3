/*
 * Exposes KeyModule.provide as a Dagger Factory: get boxes the constant true that provide returns,
 * and create returns the instance held by CatalogViewModelKeyModuleHolder instead of building a
 * new factory.
 */
package com.calrivik.android.ui.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CatalogViewModelKeyModuleHolder.provideFactory;
  }

  public static boolean provide() {
    return CatalogViewModel_HiltModules.KeyModule.provide();
  }
}
