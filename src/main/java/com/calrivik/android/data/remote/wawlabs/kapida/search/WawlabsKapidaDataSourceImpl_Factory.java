/*
 * Constructs WawlabsKapidaDataSourceImpl objects on demand for Dagger. On each get call, the
 * WawlabsKapidaService provider saved at construction is asked for a service, and newInstance
 * wraps that service in a new data source.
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
public final class WawlabsKapidaDataSourceImpl_Factory implements Factory<WawlabsKapidaDataSourceImpl> {
  /**
   * The field is final and assigned once, so every object this factory makes draws from the same
   * provider, though the provider alone decides whether it returns the same service each time.
   */
  private final Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider;

  public WawlabsKapidaDataSourceImpl_Factory(
      Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider) {
    this.wawlabsKapidaServiceProvider = wawlabsKapidaServiceProvider;
  }

  @Override
  public WawlabsKapidaDataSourceImpl get() {
    return newInstance(wawlabsKapidaServiceProvider.get());
  }

  public static WawlabsKapidaDataSourceImpl_Factory create(
      Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider) {
    return new WawlabsKapidaDataSourceImpl_Factory(wawlabsKapidaServiceProvider);
  }

  public static WawlabsKapidaDataSourceImpl newInstance(
      WawlabsKapidaService wawlabsKapidaService) {
    return new WawlabsKapidaDataSourceImpl(wawlabsKapidaService);
  }
}
