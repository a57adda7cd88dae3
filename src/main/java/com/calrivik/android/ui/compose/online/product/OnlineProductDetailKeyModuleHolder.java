/*
 * Keeps one shared key-module factory instance, which that factory's create method returns.
 */
package com.calrivik.android.ui.compose.online.product;

public abstract class OnlineProductDetailKeyModuleHolder {
  public static final OnlineProductDetailViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OnlineProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
