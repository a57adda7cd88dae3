/*
 * Wraps a WawlabsKapidaDataSource in a WawlabsKapidaRepository through RepositoryModule.INSTANCE.
 * The chain runs service to data source in one factory in this package, then data source to
 * repository here. get() resolves the data source on each call, and the static method null-checks
 * the module's result.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaDataSource;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWawlabsKapidaRepositoyryImplFactory implements Factory<WawlabsKapidaRepository> {
  /**
   * Any Provider of this type fits, including the WawlabsKapidaDataSource factory in this package,
   * whose get() builds a data source on each read.
   */
  public final Provider<WawlabsKapidaDataSource> wawlabsKapidaDataSourceProvider;

  public RepositoryModule_ProvideWawlabsKapidaRepositoyryImplFactory(
      Provider<WawlabsKapidaDataSource> wawlabsKapidaDataSourceProvider) {
    this.wawlabsKapidaDataSourceProvider = wawlabsKapidaDataSourceProvider;
  }

  @Override
  public WawlabsKapidaRepository get() {
    return provideWawlabsKapidaRepositoyryImpl(wawlabsKapidaDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideWawlabsKapidaRepositoyryImplFactory create(
      Provider<WawlabsKapidaDataSource> wawlabsKapidaDataSourceProvider) {
    return new RepositoryModule_ProvideWawlabsKapidaRepositoyryImplFactory(wawlabsKapidaDataSourceProvider);
  }

  public static WawlabsKapidaRepository provideWawlabsKapidaRepositoyryImpl(
      WawlabsKapidaDataSource wawlabsKapidaSearchDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWawlabsKapidaRepositoyryImpl(wawlabsKapidaSearchDataSource));
  }
}
