/*
 * Supplies WawlabsKapidaEventDataSource objects to Dagger. The factory wraps a Provider of
 * WawlabsKapidaEventService, and each get asks that Provider for a service and builds a fresh data
 * source from it through newInstance. Other code can also call newInstance directly with a service
 * it already has.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawlabsKapidaEventDataSource_Factory implements Factory<WawlabsKapidaEventDataSource> {
  /**
   * Resolved on each get rather than at construction, so building the factory does not create the
   * service.
   */
  private final Provider<WawlabsKapidaEventService> wawLabsKapidaEventServiceProvider;

  public WawlabsKapidaEventDataSource_Factory(
      Provider<WawlabsKapidaEventService> wawLabsKapidaEventServiceProvider) {
    this.wawLabsKapidaEventServiceProvider = wawLabsKapidaEventServiceProvider;
  }

  @Override
  public WawlabsKapidaEventDataSource get() {
    return newInstance(wawLabsKapidaEventServiceProvider.get());
  }

  public static WawlabsKapidaEventDataSource_Factory create(
      Provider<WawlabsKapidaEventService> wawLabsKapidaEventServiceProvider) {
    return new WawlabsKapidaEventDataSource_Factory(wawLabsKapidaEventServiceProvider);
  }

  public static WawlabsKapidaEventDataSource newInstance(
      WawlabsKapidaEventService wawLabsKapidaEventService) {
    return new WawlabsKapidaEventDataSource(wawLabsKapidaEventService);
  }
}
