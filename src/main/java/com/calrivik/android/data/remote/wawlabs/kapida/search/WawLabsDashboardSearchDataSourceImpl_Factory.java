/*
 * Builds WawLabsDashboardSearchDataSourceImpl objects for Dagger from a stored
 * WawLabsDashboardSearchService provider. Construction only records the provider. The service is
 * requested later, once per get call, and handed to newInstance, so each request resolves the
 * service and builds the data source anew, never when the factory is made.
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
public final class WawLabsDashboardSearchDataSourceImpl_Factory implements Factory<WawLabsDashboardSearchDataSourceImpl> {
  private final Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider;

  public WawLabsDashboardSearchDataSourceImpl_Factory(
      Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider) {
    this.wawLabsDashboardSearchServiceProvider = wawLabsDashboardSearchServiceProvider;
  }

  @Override
  public WawLabsDashboardSearchDataSourceImpl get() {
    return newInstance(wawLabsDashboardSearchServiceProvider.get());
  }

  public static WawLabsDashboardSearchDataSourceImpl_Factory create(
      Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider) {
    return new WawLabsDashboardSearchDataSourceImpl_Factory(wawLabsDashboardSearchServiceProvider);
  }

  /**
   * This bypasses the provider entirely, letting a caller supply the service itself and get the
   * same construction that get performs.
   */
  public static WawLabsDashboardSearchDataSourceImpl newInstance(
      WawLabsDashboardSearchService wawLabsDashboardSearchService) {
    return new WawLabsDashboardSearchDataSourceImpl(wawLabsDashboardSearchService);
  }
}
