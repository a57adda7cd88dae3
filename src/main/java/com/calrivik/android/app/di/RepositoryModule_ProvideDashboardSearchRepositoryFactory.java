/*
 * Supplies a WawLabsDashboardSearchRepository by resolving a WawLabsDashboardSearchDataSource and
 * passing it to RepositoryModule's provideDashboardSearchRepository. The repository depends only
 * on that data source, not on the service behind it. Changing the data source binding therefore
 * changes what the repository receives without touching this class.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchDataSource;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawLabsDashboardSearchRepository;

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
public final class RepositoryModule_ProvideDashboardSearchRepositoryFactory implements Factory<WawLabsDashboardSearchRepository> {
  // The data source provider, resolved only inside get().
  public final Provider<WawLabsDashboardSearchDataSource> wawLabsDashboardSearchDataSourceProvider;

  public RepositoryModule_ProvideDashboardSearchRepositoryFactory(
      Provider<WawLabsDashboardSearchDataSource> wawLabsDashboardSearchDataSourceProvider) {
    this.wawLabsDashboardSearchDataSourceProvider = wawLabsDashboardSearchDataSourceProvider;
  }

  // Calling get() twice asks the provider twice and the module twice, giving two repositories
  // unless caching happens outside this method.
  @Override
  public WawLabsDashboardSearchRepository get() {
    return provideDashboardSearchRepository(wawLabsDashboardSearchDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideDashboardSearchRepositoryFactory create(
      Provider<WawLabsDashboardSearchDataSource> wawLabsDashboardSearchDataSourceProvider) {
    return new RepositoryModule_ProvideDashboardSearchRepositoryFactory(wawLabsDashboardSearchDataSourceProvider);
  }

  // Static path with the same non-null rule: a null from the module is turned into
  // NullPointerException.
  public static WawLabsDashboardSearchRepository provideDashboardSearchRepository(
      WawLabsDashboardSearchDataSource wawLabsDashboardSearchDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDashboardSearchRepository(wawLabsDashboardSearchDataSource));
  }
}
