/*
 * Builds OnlineSearchRepositoryImpl for Dagger from two dependencies, a WawlabsOnlineService and
 * an OnlineSearchDataSource, each behind its own provider. get resolves the service first and the
 * data source second, then passes both to newInstance in that order, matching the constructor's
 * parameter order. No repository is retained, so each request produces a new one.
 */
package com.calrivik.android.data.repository.wawlabs.online;

import com.calrivik.android.data.remote.wawlabs.online.OnlineSearchDataSource;
import com.calrivik.android.data.remote.wawlabs.online.WawlabsOnlineService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineSearchRepositoryImpl_Factory implements Factory<OnlineSearchRepositoryImpl> {
  /**
   * Supplies the repository's first constructor argument; the service is requested again on every
   * get call, so whether it is shared depends only on what the provider returns.
   */
  private final Provider<WawlabsOnlineService> serviceProvider;

  private final Provider<OnlineSearchDataSource> onlineSearchDataSourceProvider;

  public OnlineSearchRepositoryImpl_Factory(Provider<WawlabsOnlineService> serviceProvider,
      Provider<OnlineSearchDataSource> onlineSearchDataSourceProvider) {
    this.serviceProvider = serviceProvider;
    this.onlineSearchDataSourceProvider = onlineSearchDataSourceProvider;
  }

  @Override
  public OnlineSearchRepositoryImpl get() {
    return newInstance(serviceProvider.get(), onlineSearchDataSourceProvider.get());
  }

  public static OnlineSearchRepositoryImpl_Factory create(
      Provider<WawlabsOnlineService> serviceProvider,
      Provider<OnlineSearchDataSource> onlineSearchDataSourceProvider) {
    return new OnlineSearchRepositoryImpl_Factory(serviceProvider, onlineSearchDataSourceProvider);
  }

  public static OnlineSearchRepositoryImpl newInstance(WawlabsOnlineService service,
      OnlineSearchDataSource onlineSearchDataSource) {
    return new OnlineSearchRepositoryImpl(service, onlineSearchDataSource);
  }
}
