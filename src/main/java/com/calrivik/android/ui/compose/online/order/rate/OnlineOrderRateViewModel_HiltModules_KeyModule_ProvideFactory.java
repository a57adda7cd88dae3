/*
 * Dagger factory for the key module's boolean entry. get() and provide() both delegate to the
 * module's provide(), and create() hands out one shared instance.
 */
package com.calrivik.android.ui.compose.online.order.rate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineOrderRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into Boolean to satisfy Factory.
    return provide();
  }

  public static OnlineOrderRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's shared instance instead of allocating a new one.
    return OnlineOrderRateProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates, so the value stays whatever KeyModule.provide() returns.
    return OnlineOrderRateViewModel_HiltModules.KeyModule.provide();
  }
}
