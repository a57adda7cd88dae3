/*
 * Dagger factory for the KeyModule key-set entry. Every call yields true from KeyModule.provide(),
 * and create() hands back one shared instance.
 */
package com.calrivik.android.ui.selectaddress;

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
public final class SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the single instance held in ProvideFactoryHolder.
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return SelectAddressViewModel_HiltModules.KeyModule.provide();
  }
}
