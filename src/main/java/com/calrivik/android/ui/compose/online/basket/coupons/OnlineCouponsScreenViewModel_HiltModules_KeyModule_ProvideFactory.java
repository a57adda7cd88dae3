/*
 * Supplies the boolean key-set entry for OnlineCouponsScreenViewModel through Dagger's Factory
 * interface, delegating to KeyModule.provide() and boxing its result.
 */
package com.calrivik.android.ui.compose.online.basket.coupons;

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
public final class OnlineCouponsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared, stateless instance; the holder's static field is set when
  // OnlineCouponsProvideFactoryHolder is first initialized, no later than the first call here.
  public static OnlineCouponsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnlineCouponsProvideFactoryHolder.instance;
  }

  public static boolean provide() {
    return OnlineCouponsScreenViewModel_HiltModules.KeyModule.provide();
  }
}
