/*
 * Holds the one shared key-module factory that A101HadiViewModel's key factory returns from its
 * create() method.
 */
package com.calrivik.android.ui.compose.a101hadi;

public abstract class A101HadiViewModelKeyFactoryHolder {
  public static final A101HadiViewModel_HiltModules_KeyModule_ProvideFactory instance = new A101HadiViewModel_HiltModules_KeyModule_ProvideFactory();
}
