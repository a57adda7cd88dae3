/*
 * Supplies the boolean that KeyModule provides for OnlineHomeViewModel, under the
 * HiltViewModelMap.KeySet qualifier. get boxes the result of provide, which delegates to
 * KeyModule.provide and is always true.
 */
package com.calrivik.android.ui.compose.online.home;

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
    "cast"
})
public final class OnlineHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in OnlineHomeKeyProvideFactoryHolder, so every call yields
    // the same object.
    return OnlineHomeKeyProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnlineHomeViewModel_HiltModules.KeyModule.provide();
  }
}
