/*
 * Holds one CatalogViewModel_HiltModules_KeyModule_ProvideFactory instance, created once when the
 * class loads.
 */
package com.calrivik.android.ui.catalog;

public abstract class CatalogViewModelKeyModuleHolder {
  public static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();
}
