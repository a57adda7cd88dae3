/*
 * Builds an OnlineSearchRepository from two inputs, a WawlabsOnlineService and an
 * OnlineSearchDataSource, through RepositoryModule.INSTANCE. The constructor stores one Provider
 * for each. get() reads the service first and the data source second, then hands both to the
 * static provide method, which null-checks what the module returns. The static method takes the
 * service before the data source and passes them to the module in that order.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.online.OnlineSearchDataSource;
import com.calrivik.android.data.remote.wawlabs.online.WawlabsOnlineService;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWawlabsOnlineRepositoryImplFactory implements Factory<OnlineSearchRepository> {
  /**
   * Read before onlineSearchDataSourceProvider in get(), because Java evaluates arguments left to
   * right; if it throws, the data source is never requested.
   */
  public final Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider;

  public final Provider<OnlineSearchDataSource> onlineSearchDataSourceProvider;

  public RepositoryModule_ProvideWawlabsOnlineRepositoryImplFactory(
      Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider,
      Provider<OnlineSearchDataSource> onlineSearchDataSourceProvider) {
    this.wawlabsOnlineServiceProvider = wawlabsOnlineServiceProvider;
    this.onlineSearchDataSourceProvider = onlineSearchDataSourceProvider;
  }

  @Override
  public OnlineSearchRepository get() {
    return provideWawlabsOnlineRepositoryImpl(wawlabsOnlineServiceProvider.get(), onlineSearchDataSourceProvider.get());
  }

  /**
   * Works the same as the constructor; the two Provider arguments go in service-then-data-source
   * order.
   */
  public static RepositoryModule_ProvideWawlabsOnlineRepositoryImplFactory create(
      Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider,
      Provider<OnlineSearchDataSource> onlineSearchDataSourceProvider) {
    return new RepositoryModule_ProvideWawlabsOnlineRepositoryImplFactory(wawlabsOnlineServiceProvider, onlineSearchDataSourceProvider);
  }

  public static OnlineSearchRepository provideWawlabsOnlineRepositoryImpl(
      WawlabsOnlineService wawlabsOnlineService, OnlineSearchDataSource onlineSearchDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWawlabsOnlineRepositoryImpl(wawlabsOnlineService, onlineSearchDataSource));
  }
}
