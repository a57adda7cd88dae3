/*
 * Holds one shared key-set factory instance, which the previous-orders key factory's create()
 * method returns.
 */
package com.calrivik.android.ui.compose.online.order.previous;

public abstract class OnlinePreviousOrdersKeyHolder {
  public static final OnlinePreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new OnlinePreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
}
