/*
 * Supplies CatalogViewModel instances to Dagger: get and newInstance both construct a new view
 * model with no arguments on each call, and create returns the instance held by
 * CatalogViewModelFactoryHolder.
 */
package com.calrivik.android.ui.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  @Override
  public CatalogViewModel get() {
    return newInstance();
  }

  public static CatalogViewModel_Factory create() {
    return CatalogViewModelFactoryHolder.factory;
  }

  public static CatalogViewModel newInstance() {
    return new CatalogViewModel();
  }
}
