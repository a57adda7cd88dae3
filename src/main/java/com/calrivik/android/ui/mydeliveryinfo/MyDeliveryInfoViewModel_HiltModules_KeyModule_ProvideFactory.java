/*
 * Supplies KeyModule's boolean through a Factory: get boxes the result of provide, which delegates
 * to KeyModule.provide. create always returns one shared instance.
 */
package com.calrivik.android.ui.mydeliveryinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyDeliveryInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, and class
   * initialization guarantees that happens once even across threads.
   */
  private static final class InstanceHolder {
    private static final MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
