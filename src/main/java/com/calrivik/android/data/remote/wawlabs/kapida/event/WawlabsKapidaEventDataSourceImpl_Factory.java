/*
 * Produces WawlabsKapidaEventDataSourceImpl instances for Dagger. The factory keeps one
 * WawlabsKapidaEventService provider, set once through the constructor or create. Each get call
 * resolves that provider and passes the service to newInstance, which invokes the data source
 * constructor, so every call returns a separate object.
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
public final class WawlabsKapidaEventDataSourceImpl_Factory implements Factory<WawlabsKapidaEventDataSourceImpl> {
  private final Provider<WawlabsKapidaEventService> wawLabsKapidaEventServiceProvider;

  /**
   * The provider is stored without a null check, so a null one only surfaces as a
   * NullPointerException on the first get.
   */
  public WawlabsKapidaEventDataSourceImpl_Factory(
      Provider<WawlabsKapidaEventService> wawLabsKapidaEventServiceProvider) {
    this.wawLabsKapidaEventServiceProvider = wawLabsKapidaEventServiceProvider;
  }

  @Override
  public WawlabsKapidaEventDataSourceImpl get() {
    return newInstance(wawLabsKapidaEventServiceProvider.get());
  }

  public static WawlabsKapidaEventDataSourceImpl_Factory create(
      Provider<WawlabsKapidaEventService> wawLabsKapidaEventServiceProvider) {
    return new WawlabsKapidaEventDataSourceImpl_Factory(wawLabsKapidaEventServiceProvider);
  }

  public static WawlabsKapidaEventDataSourceImpl newInstance(
      WawlabsKapidaEventService wawLabsKapidaEventService) {
    return new WawlabsKapidaEventDataSourceImpl(wawLabsKapidaEventService);
  }
}
