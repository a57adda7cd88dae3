/*
 * Supplies the boolean that KeyModule provides for LiveSupportViewModel, under the
 * HiltViewModelMap.KeySet qualifier. get boxes the result of provide, which delegates to
 * KeyModule.provide and is always true.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport;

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
public final class LiveSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in LiveSupportKeyProvideFactoryHolder, so every call yields
    // the same object.
    return LiveSupportKeyProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return LiveSupportViewModel_HiltModules.KeyModule.provide();
  }
}
