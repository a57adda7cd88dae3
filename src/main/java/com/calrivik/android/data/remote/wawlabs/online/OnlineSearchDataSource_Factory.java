/*
 * Supplies OnlineSearchDataSource objects to Dagger from a WawlabsOnlineService provider.
 * Construction stores the provider, and each get call resolves it and passes the service to
 * newInstance, which calls the data source constructor.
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
public final class OnlineSearchDataSource_Factory implements Factory<OnlineSearchDataSource> {
  private final Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider;

  public OnlineSearchDataSource_Factory(
      Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider) {
    this.wawlabsOnlineServiceProvider = wawlabsOnlineServiceProvider;
  }

  @Override
  public OnlineSearchDataSource get() {
    return newInstance(wawlabsOnlineServiceProvider.get());
  }

  public static OnlineSearchDataSource_Factory create(
      Provider<WawlabsOnlineService> wawlabsOnlineServiceProvider) {
    return new OnlineSearchDataSource_Factory(wawlabsOnlineServiceProvider);
  }

  /**
   * This is static and needs no provider, so code that already holds a WawlabsOnlineService can
   * build the data source the same way get does.
   */
  public static OnlineSearchDataSource newInstance(WawlabsOnlineService wawlabsOnlineService) {
    return new OnlineSearchDataSource(wawlabsOnlineService);
  }
}
