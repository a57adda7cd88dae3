/*
 * Exposes the key-module entry for BarcodeViewModel as a Boolean factory whose value is always
 * true.
 */
package com.calrivik.android.ui.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Goes through provide(), which returns KeyModule's constant.
    return provide();
  }

  public static BarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the shared holder instance rather than a new factory.
    return BarcodeProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return BarcodeViewModel_HiltModules.KeyModule.provide();
  }
}
