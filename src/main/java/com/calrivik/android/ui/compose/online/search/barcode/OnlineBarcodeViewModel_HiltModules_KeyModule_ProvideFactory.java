/*
 * Supplies the key-set flag for OnlineBarcodeViewModel as a Dagger Factory. get() and provide()
 * both delegate to KeyModule.provide(), so the value is always true. create() returns the single
 * instance stored in OnlineBarcodeProvideFactoryHolder rather than allocating a new factory on
 * each call.
 */
package com.calrivik.android.ui.compose.online.search.barcode;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OnlineBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnlineBarcodeProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnlineBarcodeViewModel_HiltModules.KeyModule.provide();
  }
}
