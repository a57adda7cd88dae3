/*
 * Supplies OrderSummaryViewModel's key set flag as a Factory<Boolean>. create returns the single
 * shared instance held by OrderSummaryViewModelKeyFactoryHolder, and get and the static provide
 * both delegate to KeyModule.provide, so every path yields true.
 */
package com.calrivik.android.ui.compose.online.order.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OrderSummaryViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderSummaryViewModel_HiltModules.KeyModule.provide();
  }
}
