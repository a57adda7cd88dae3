/*
 * Keeps a single key-module provide factory, which that factory's create() returns on every call.
 */
package com.calrivik.android.ui.compose.online.checkout;

public abstract class KeyModuleProvideFactoryHolder {
  public static final OnlineCheckoutViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OnlineCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
}
