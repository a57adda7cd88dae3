/*
 * Creates PlusQrDataSourceImpl objects for Dagger by pairing one stored PlusQrService provider
 * with the constructor. get pulls a service and forwards it to newInstance, and create is a static
 * route to the same factory.
 */
package com.calrivik.android.data.remote.plus.plusqr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusQrDataSourceImpl_Factory implements Factory<PlusQrDataSourceImpl> {
  private final Provider<PlusQrService> plusQrServiceProvider;

  public PlusQrDataSourceImpl_Factory(Provider<PlusQrService> plusQrServiceProvider) {
    this.plusQrServiceProvider = plusQrServiceProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct objects, each built from whatever the
   * provider returns at that moment.
   */
  @Override
  public PlusQrDataSourceImpl get() {
    return newInstance(plusQrServiceProvider.get());
  }

  public static PlusQrDataSourceImpl_Factory create(
      Provider<PlusQrService> plusQrServiceProvider) {
    return new PlusQrDataSourceImpl_Factory(plusQrServiceProvider);
  }

  public static PlusQrDataSourceImpl newInstance(PlusQrService plusQrService) {
    return new PlusQrDataSourceImpl(plusQrService);
  }
}
