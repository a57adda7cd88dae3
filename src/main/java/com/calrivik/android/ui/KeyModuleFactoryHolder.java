/*
 * Holds the one shared KeyModule provide factory that create() returns.
 */
package com.calrivik.android.ui;

public abstract class KeyModuleFactoryHolder {
  public static final MainViewModel_HiltModules_KeyModule_ProvideFactory factory = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
}
