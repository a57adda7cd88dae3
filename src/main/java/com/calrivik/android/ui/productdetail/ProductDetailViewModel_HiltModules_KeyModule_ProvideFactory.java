/*
 * Supplies KeyModule's marker boolean to Dagger as a Factory. get forwards to the static provide,
 * which calls KeyModule.provide, so the value is always true.
 */
package com.calrivik.android.ui.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one shared instance held in ProvideFactoryHolder instead of a new object per
    // call.
    return ProvideFactoryHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return ProductDetailViewModel_HiltModules.KeyModule.provide();
  }
}
