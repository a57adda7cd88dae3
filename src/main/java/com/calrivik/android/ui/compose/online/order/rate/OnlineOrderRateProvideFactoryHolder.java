/*
 * Holds the single key-module factory that the factory's create() method returns.
 */
package com.calrivik.android.ui.compose.online.order.rate;

/* Shared instance handed out by OnlineOrderRateViewModel_HiltModules_KeyModule_ProvideFactory.create(). */
public abstract class OnlineOrderRateProvideFactoryHolder {
  /**
   * The factory has no fields, so one instance built at class load can serve every caller.
   */
  public static final OnlineOrderRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineOrderRateViewModel_HiltModules_KeyModule_ProvideFactory();
}
