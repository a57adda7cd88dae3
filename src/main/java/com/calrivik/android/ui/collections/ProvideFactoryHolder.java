/*
 * Holds the one shared provide factory, built on first class initialization and returned by
 * create().
 */
package com.calrivik.android.ui.collections;

public abstract class ProvideFactoryHolder {
  public static final CollectionsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new CollectionsViewModel_HiltModules_KeyModule_ProvideFactory();
}
