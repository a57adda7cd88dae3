/*
 * Produces WawlabsEventRepositoryImpl for the dependency graph from a single
 * WawlabsKapidaEventDataSource provider. get resolves the provider and delegates to newInstance,
 * so both paths share one constructor call, and a change to the constructor signature must be
 * mirrored in newInstance and get.
 */
package com.calrivik.android.data.repository.wawlabs.kapida;

import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawlabsEventRepositoryImpl_Factory implements Factory<WawlabsEventRepositoryImpl> {
  /**
   * The provider, not a resolved data source, is kept, so each get call asks it again and the
   * factory itself holds no data source between calls.
   */
  private final Provider<WawlabsKapidaEventDataSource> wawLabsEventDataSourceProvider;

  public WawlabsEventRepositoryImpl_Factory(
      Provider<WawlabsKapidaEventDataSource> wawLabsEventDataSourceProvider) {
    this.wawLabsEventDataSourceProvider = wawLabsEventDataSourceProvider;
  }

  @Override
  public WawlabsEventRepositoryImpl get() {
    return newInstance(wawLabsEventDataSourceProvider.get());
  }

  public static WawlabsEventRepositoryImpl_Factory create(
      Provider<WawlabsKapidaEventDataSource> wawLabsEventDataSourceProvider) {
    return new WawlabsEventRepositoryImpl_Factory(wawLabsEventDataSourceProvider);
  }

  public static WawlabsEventRepositoryImpl newInstance(
      WawlabsKapidaEventDataSource wawLabsEventDataSource) {
    return new WawlabsEventRepositoryImpl(wawLabsEventDataSource);
  }
}
