/*
 * Dagger factory for the KeyModule key-set entry: get and provide both return KeyModule.provide(),
 * which is always true. create returns the one shared instance from ProvideFactoryHolder instead
 * of building a new one.
 */
package com.calrivik.android.ui.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return MapViewModel_HiltModules.KeyModule.provide();
  }
}
