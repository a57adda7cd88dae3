/*
 * Constructs WawlabsKapidaRepositoryImpl for Dagger, taking its WawlabsKapidaDataSource from a
 * stored provider each time get runs. Because the factory holds no instance and the scope metadata
 * is empty, repeated injection yields distinct repository objects even when the provider hands
 * back the same data source.
 */
package com.calrivik.android.data.repository.wawlabs.kapida;

import com.calrivik.android.domain.datasource.WawlabsKapidaDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawlabsKapidaRepositoryImpl_Factory implements Factory<WawlabsKapidaRepositoryImpl> {
  private final Provider<WawlabsKapidaDataSource> wawlabsKapidaDataSourceProvider;

  public WawlabsKapidaRepositoryImpl_Factory(
      Provider<WawlabsKapidaDataSource> wawlabsKapidaDataSourceProvider) {
    this.wawlabsKapidaDataSourceProvider = wawlabsKapidaDataSourceProvider;
  }

  @Override
  public WawlabsKapidaRepositoryImpl get() {
    return newInstance(wawlabsKapidaDataSourceProvider.get());
  }

  public static WawlabsKapidaRepositoryImpl_Factory create(
      Provider<WawlabsKapidaDataSource> wawlabsKapidaDataSourceProvider) {
    return new WawlabsKapidaRepositoryImpl_Factory(wawlabsKapidaDataSourceProvider);
  }

  /**
   * Public so that callers can build a repository directly from a data source they already have,
   * bypassing the provider.
   */
  public static WawlabsKapidaRepositoryImpl newInstance(
      WawlabsKapidaDataSource wawlabsKapidaDataSource) {
    return new WawlabsKapidaRepositoryImpl(wawlabsKapidaDataSource);
  }
}
