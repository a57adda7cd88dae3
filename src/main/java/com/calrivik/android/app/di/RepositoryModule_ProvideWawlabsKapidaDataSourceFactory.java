/*
 * Turns a WawlabsKapidaService into a WawlabsKapidaDataSource by handing it to
 * RepositoryModule.INSTANCE. get() pulls the service from its Provider on each run and passes it
 * to the static provide method. That method also serves callers that already hold a service, and a
 * null module result raises NullPointerException.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaDataSource;
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWawlabsKapidaDataSourceFactory implements Factory<WawlabsKapidaDataSource> {
  /**
   * The service is only requested inside get(), so building the factory does not build the
   * service.
   */
  public final Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider;

  public RepositoryModule_ProvideWawlabsKapidaDataSourceFactory(
      Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider) {
    this.wawlabsKapidaServiceProvider = wawlabsKapidaServiceProvider;
  }

  @Override
  public WawlabsKapidaDataSource get() {
    return provideWawlabsKapidaDataSource(wawlabsKapidaServiceProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike a holder-backed one, because each factory carries
   * its own Provider.
   */
  public static RepositoryModule_ProvideWawlabsKapidaDataSourceFactory create(
      Provider<WawlabsKapidaService> wawlabsKapidaServiceProvider) {
    return new RepositoryModule_ProvideWawlabsKapidaDataSourceFactory(wawlabsKapidaServiceProvider);
  }

  public static WawlabsKapidaDataSource provideWawlabsKapidaDataSource(
      WawlabsKapidaService wawlabsKapidaService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWawlabsKapidaDataSource(wawlabsKapidaService));
  }
}
