/*
 * Creates PlusQrDataSource objects for Dagger: get pulls a PlusQrService from the stored Provider
 * and passes it to the constructor, so each call yields a new data source.
 */
package com.calrivik.android.data.remote.plusqr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusQrDataSource_Factory implements Factory<PlusQrDataSource> {
  private final Provider<PlusQrService> plusQrServiceProvider;

  public PlusQrDataSource_Factory(Provider<PlusQrService> plusQrServiceProvider) {
    this.plusQrServiceProvider = plusQrServiceProvider;
  }

  @Override
  public PlusQrDataSource get() {
    return newInstance(plusQrServiceProvider.get());
  }

  public static PlusQrDataSource_Factory create(Provider<PlusQrService> plusQrServiceProvider) {
    return new PlusQrDataSource_Factory(plusQrServiceProvider);
  }

  /**
   * Static path for callers that already hold a PlusQrService and need no Provider lookup.
   */
  public static PlusQrDataSource newInstance(PlusQrService plusQrService) {
    return new PlusQrDataSource(plusQrService);
  }
}
