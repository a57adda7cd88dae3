/*
 * Keeps one shared key-module factory instance, which that factory's create method returns.
 */
package com.calrivik.android.ui.compose.online.product.tabs;

public abstract class OnlineProductTabsKeyModuleHolder {
  public static final OnlineProductTabsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OnlineProductTabsViewModel_HiltModules_KeyModule_ProvideFactory();
}
