/*
 * Holds the single key-module factory that the return flow's create() method returns.
 */
package com.calrivik.android.ui.compose.online.order.refund;

/* Shared instance handed out by OnlineOrderReturnViewModel_HiltModules_KeyModule_ProvideFactory.create(). */
public abstract class OnlineOrderReturnProvideFactoryHolder {
  /**
   * The factory is stateless, so one instance built when the class loads is shared by all callers.
   */
  public static final OnlineOrderReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineOrderReturnViewModel_HiltModules_KeyModule_ProvideFactory();
}
