/*
 * Holds one shared key-module factory instance, which that factory's create method hands out.
 */
package com.calrivik.android.ui.ordertracking;

public abstract class KeyModuleFactories {
  public static final OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
}
