/*
 * Exposes the key module's entry as a Dagger Boolean factory. create() returns the single instance
 * kept in KurbanInformationProvideFactoryHolder, and get() and provide() both delegate to
 * KeyModule.provide(), so the value is whatever that method returns, currently true.
 */
package com.calrivik.android.ui.compose.online.kurban;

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
public final class KurbanInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KurbanInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KurbanInformationProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return KurbanInformationViewModel_HiltModules.KeyModule.provide();
  }
}
