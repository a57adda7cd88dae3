/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the result of the static
 * provide(), which forwards to the module. create() returns the single shared instance kept in
 * KeyModuleProvideFactoryHolder.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineCheckoutInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the constant true yields Boolean.TRUE.
    return provide();
  }

  public static OnlineCheckoutInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return OnlineCheckoutInsuranceViewModel_HiltModules.KeyModule.provide();
  }
}
