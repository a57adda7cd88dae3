/*
 * Exposes the key module's constant true entry as a Boolean factory, qualified for the view model
 * key set.
 */
package com.calrivik.android.ui.compose.online.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared holder instance: the factory has no state, so every call would
   * otherwise build an identical object.
   */
  public static OnlineCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return OnlineCheckoutViewModel_HiltModules.KeyModule.provide();
  }
}
