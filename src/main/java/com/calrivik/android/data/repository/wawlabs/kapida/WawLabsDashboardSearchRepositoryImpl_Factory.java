/*
 * Creates WawLabsDashboardSearchRepositoryImpl objects for Dagger by resolving a
 * WawLabsDashboardSearchDataSource through its provider on each request and passing it straight to
 * the constructor. The static create method wraps a provider in a factory, while newInstance skips
 * providers entirely for callers that already hold the data source.
 */
package com.calrivik.android.data.repository.wawlabs.kapida;

import com.calrivik.android.domain.datasource.WawLabsDashboardSearchDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawLabsDashboardSearchRepositoryImpl_Factory implements Factory<WawLabsDashboardSearchRepositoryImpl> {
  private final Provider<WawLabsDashboardSearchDataSource> dashboardSearchDataSourceProvider;

  public WawLabsDashboardSearchRepositoryImpl_Factory(
      Provider<WawLabsDashboardSearchDataSource> dashboardSearchDataSourceProvider) {
    // No null check is done here, so a null provider surfaces as a NullPointerException only on
    // the first get call.
    this.dashboardSearchDataSourceProvider = dashboardSearchDataSourceProvider;
  }

  @Override
  public WawLabsDashboardSearchRepositoryImpl get() {
    return newInstance(dashboardSearchDataSourceProvider.get());
  }

  public static WawLabsDashboardSearchRepositoryImpl_Factory create(
      Provider<WawLabsDashboardSearchDataSource> dashboardSearchDataSourceProvider) {
    return new WawLabsDashboardSearchRepositoryImpl_Factory(dashboardSearchDataSourceProvider);
  }

  public static WawLabsDashboardSearchRepositoryImpl newInstance(
      WawLabsDashboardSearchDataSource dashboardSearchDataSource) {
    return new WawLabsDashboardSearchRepositoryImpl(dashboardSearchDataSource);
  }
}
