/*
 * Supplies a WawLabsDashboardSearchDataSource by resolving a WawLabsDashboardSearchService and
 * passing it to RepositoryModule's provideDashboardSearchDataSource. The dashboard search
 * repository factory takes a provider of exactly this data source type. When that provider is this
 * factory, a repository request builds the service first, then the data source, then the
 * repository.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchDataSource;
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideDashboardSearchDataSourceFactory implements Factory<WawLabsDashboardSearchDataSource> {
  // Stored unresolved; nothing about the service is touched until get().
  public final Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider;

  public RepositoryModule_ProvideDashboardSearchDataSourceFactory(
      Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider) {
    this.wawLabsDashboardSearchServiceProvider = wawLabsDashboardSearchServiceProvider;
  }

  @Override
  public WawLabsDashboardSearchDataSource get() {
    // A new data source is made on every call; keeping a single one under the recorded Singleton
    // scope is left to whatever wraps this factory.
    return provideDashboardSearchDataSource(wawLabsDashboardSearchServiceProvider.get());
  }

  public static RepositoryModule_ProvideDashboardSearchDataSourceFactory create(
      Provider<WawLabsDashboardSearchService> wawLabsDashboardSearchServiceProvider) {
    return new RepositoryModule_ProvideDashboardSearchDataSourceFactory(wawLabsDashboardSearchServiceProvider);
  }

  public static WawLabsDashboardSearchDataSource provideDashboardSearchDataSource(
      WawLabsDashboardSearchService wawLabsDashboardSearchService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDashboardSearchDataSource(wawLabsDashboardSearchService));
  }
}
