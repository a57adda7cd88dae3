/*
 * Dagger factory for the return key module's boolean entry. Both get() and provide() forward to
 * the module, and create() returns one shared instance.
 */
package com.calrivik.android.ui.compose.online.order.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineOrderReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide() to meet the Factory<Boolean> contract.
    return provide();
  }

  public static OnlineOrderReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of allocating a new factory.
    return OnlineOrderReturnProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to KeyModule.provide(), so the two always agree.
    return OnlineOrderReturnViewModel_HiltModules.KeyModule.provide();
  }
}
