/*
 * Holds one shared key-set factory instance, which the list key factory's create() method returns.
 */
package com.calrivik.android.ui.compose.online.order.list;

public abstract class OnlineMyOrdersListKeyHolder {
  public static final OnlineMyOrdersListViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new OnlineMyOrdersListViewModel_HiltModules_KeyModule_ProvideFactory();
}
