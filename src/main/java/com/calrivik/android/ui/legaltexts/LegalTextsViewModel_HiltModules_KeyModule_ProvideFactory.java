/*
 * Supplies the KeyModule marker as a Boolean. create always returns the one instance held by
 * LegalTextsProvideFactoryHolder. get delegates through provide to KeyModule.provide, so every
 * call yields true.
 */
package com.calrivik.android.ui.legaltexts;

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
    "KotlinInternalInJava"
})
public final class LegalTextsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalTextsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return LegalTextsProvideFactoryHolder.provideFactory;
  }

  // Static, so the value can be read without a factory instance.
  public static boolean provide() {
    return LegalTextsViewModel_HiltModules.KeyModule.provide();
  }
}
