/*
 * Wraps KeyModule.provide as a factory for the dependency graph. The factory keeps no state, so
 * create returns the one shared instance from KeyModuleFactoryHolder instead of allocating a new
 * one. get boxes the constant true from provide into a Boolean.
 */
package com.calrivik.android.ui.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return BasketViewModel_HiltModules.KeyModule.provide();
  }
}
