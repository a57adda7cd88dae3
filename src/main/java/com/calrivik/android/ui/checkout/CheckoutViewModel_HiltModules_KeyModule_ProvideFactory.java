/*
 * Exposes the key module's constant as a Boolean factory: get() and the static provide() both just
 * return KeyModule.provide(), which is always true.
 */
package com.calrivik.android.ui.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by ProvideFactoryHolder instead of allocating; sharing it
    // is harmless because this class has no fields.
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return CheckoutViewModel_HiltModules.KeyModule.provide();
  }
}
