/*
 * Supplies WawLabsDashboardSearchDataSource objects to Dagger from a Provider of
 * WawLabsDashboardSearchService. get resolves the service at call time and delegates to
 * newInstance, which only calls the data source constructor. Both create and the public
 * constructor store the given Provider as is.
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
public final class WawLabsDashboardSearchDataSource_Factory implements Factory<WawLabsDashboardSearchDataSource> {
  private final Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider;

  public WawLabsDashboardSearchDataSource_Factory(
      Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider) {
    this.wawLabsDashboardSearchServiceProvider = wawLabsDashboardSearchServiceProvider;
  }

  @Override
  public WawLabsDashboardSearchDataSource get() {
    // Whatever the Provider returns, including null, is passed straight to the constructor, since
    // nothing is checked here.
    return newInstance(wawLabsDashboardSearchServiceProvider.get());
  }

  public static WawLabsDashboardSearchDataSource_Factory create(
      Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider) {
    return new WawLabsDashboardSearchDataSource_Factory(wawLabsDashboardSearchServiceProvider);
  }

  public static WawLabsDashboardSearchDataSource newInstance(
      WawLabsDashboardSearchService wawLabsDashboardSearchService) {
    return new WawLabsDashboardSearchDataSource(wawLabsDashboardSearchService);
  }
}
