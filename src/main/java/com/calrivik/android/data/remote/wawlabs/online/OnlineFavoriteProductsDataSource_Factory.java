/*
 * Hands OnlineFavoriteProductsDataSource instances to Dagger, each built around a
 * WawlabsOnlineService taken from the stored provider. get fetches the service and passes it to
 * newInstance. create and the public constructor both just record the provider, so no service is
 * requested until the first get.
 */
package com.calrivik.android.data.remote.wawlabs.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineFavoriteProductsDataSource_Factory implements Factory<OnlineFavoriteProductsDataSource> {
  private final Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider;

  public OnlineFavoriteProductsDataSource_Factory(
      Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider) {
    this.wawlabsOnlineServiceProvider = wawlabsOnlineServiceProvider;
  }

  /**
   * Each call yields a new data source, and the factory keeps no reference to earlier results.
   */
  @Override
  public OnlineFavoriteProductsDataSource get() {
    return newInstance(wawlabsOnlineServiceProvider.get());
  }

  public static OnlineFavoriteProductsDataSource_Factory create(
      Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider) {
    return new OnlineFavoriteProductsDataSource_Factory(wawlabsOnlineServiceProvider);
  }

  public static OnlineFavoriteProductsDataSource newInstance(
      WawlabsOnlineService wawlabsOnlineService) {
    return new OnlineFavoriteProductsDataSource(wawlabsOnlineService);
  }
}
