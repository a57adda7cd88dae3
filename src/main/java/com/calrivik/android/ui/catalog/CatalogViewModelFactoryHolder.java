/*
 * Holds one CatalogViewModel_Factory instance, created once when the class loads.
 */
package com.calrivik.android.ui.catalog;

public abstract class CatalogViewModelFactoryHolder {
  public static final CatalogViewModel_Factory factory = new CatalogViewModel_Factory();
}
