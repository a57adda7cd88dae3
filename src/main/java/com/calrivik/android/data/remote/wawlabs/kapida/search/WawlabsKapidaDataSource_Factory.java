/*
 * Supplies WawlabsKapidaDataSource objects to Dagger. The factory stores a Provider of
 * WawlabsKapidaService, and get asks it for a service and hands that to newInstance, which calls
 * the constructor, so each get makes a new data source.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawlabsKapidaDataSource_Factory implements Factory<WawlabsKapidaDataSource> {
  private final Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider;

  public WawlabsKapidaDataSource_Factory(
      Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider) {
    this.wawlabsKapidaServiceProvider = wawlabsKapidaServiceProvider;
  }

  @Override
  public WawlabsKapidaDataSource get() {
    return newInstance(wawlabsKapidaServiceProvider.get());
  }

  /**
   * Each call makes a separate factory bound to the given Provider, and none is cached.
   */
  public static WawlabsKapidaDataSource_Factory create(
      Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider) {
    return new WawlabsKapidaDataSource_Factory(wawlabsKapidaServiceProvider);
  }

  public static WawlabsKapidaDataSource newInstance(WawlabsKapidaService wawlabsKapidaService) {
    return new WawlabsKapidaDataSource(wawlabsKapidaService);
  }
}
