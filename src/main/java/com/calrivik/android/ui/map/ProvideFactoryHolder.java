/*
 * Holds the single shared key-set factory that create returns.
 */
package com.calrivik.android.ui.map;

public abstract class ProvideFactoryHolder {
  public static final MapViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new MapViewModel_HiltModules_KeyModule_ProvideFactory();
}
