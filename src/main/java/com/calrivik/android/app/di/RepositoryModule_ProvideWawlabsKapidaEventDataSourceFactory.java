/*
 * Turns a WawlabsKapidaEventService into a WawlabsKapidaEventDataSource through
 * RepositoryModule.INSTANCE. Data moves from the Provider to get(), then to the static provide
 * method and on to the module. The static method null-checks the result before returning it. The
 * event repository factory in this package takes a Provider of this same data source type.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventDataSource;
import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWawlabsKapidaEventDataSourceFactory implements Factory<WawlabsKapidaEventDataSource> {
  public final Provider<WawlabsKapidaEventService> wawlabsKapidaEventServiceProvider;

  public RepositoryModule_ProvideWawlabsKapidaEventDataSourceFactory(
      Provider<WawlabsKapidaEventService> wawlabsKapidaEventServiceProvider) {
    this.wawlabsKapidaEventServiceProvider = wawlabsKapidaEventServiceProvider;
  }

  /**
   * Every call reads the Provider again and calls the module again; this class keeps no earlier
   * result between calls.
   */
  @Override
  public WawlabsKapidaEventDataSource get() {
    return provideWawlabsKapidaEventDataSource(wawlabsKapidaEventServiceProvider.get());
  }

  public static RepositoryModule_ProvideWawlabsKapidaEventDataSourceFactory create(
      Provider<WawlabsKapidaEventService> wawlabsKapidaEventServiceProvider) {
    return new RepositoryModule_ProvideWawlabsKapidaEventDataSourceFactory(wawlabsKapidaEventServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null data
   * source.
   */
  public static WawlabsKapidaEventDataSource provideWawlabsKapidaEventDataSource(
      WawlabsKapidaEventService wawlabsKapidaEventService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWawlabsKapidaEventDataSource(wawlabsKapidaEventService));
  }
}
