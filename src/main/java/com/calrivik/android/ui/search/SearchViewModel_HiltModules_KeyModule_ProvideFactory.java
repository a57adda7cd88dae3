/*
 * Dagger factory for the KeyModule boolean: get and provide both delegate to KeyModule.provide.
 * create hands out the one shared instance kept in KeyModuleFactoryHolder instead of allocating a
 * new one.
 */
package com.calrivik.android.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.factory;
  }

  public static boolean provide() {
    return SearchViewModel_HiltModules.KeyModule.provide();
  }
}
