/*
 * Supplies the key set value for ReturnDeliveryInfoViewModel as a Dagger factory. get and provide
 * both end in KeyModule.provide. The create method hands out the one instance held by
 * ProvideFactoryHolder, since the factory keeps no state.
 */
package com.calrivik.android.ui.returndeliveryinfo;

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
public final class ReturnDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return ReturnDeliveryInfoViewModel_HiltModules.KeyModule.provide();
  }
}
