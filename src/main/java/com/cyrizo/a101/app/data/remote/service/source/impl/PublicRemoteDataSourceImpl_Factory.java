/*
 * Creates PublicRemoteDataSourceImpl objects for Dagger, each wrapping the PublicService obtained
 * from a single provider.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.PublicService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicRemoteDataSourceImpl_Factory implements Factory<PublicRemoteDataSourceImpl> {
  public final Provider<PublicService> publicServiceProvider;

  public PublicRemoteDataSourceImpl_Factory(Provider<PublicService> publicServiceProvider) {
    // No check is made here, so a null provider fails with a NullPointerException only when get
    // runs.
    this.publicServiceProvider = publicServiceProvider;
  }

  @Override
  public PublicRemoteDataSourceImpl get() {
    // Builds a fresh data source on every call rather than reusing one.
    return newInstance(publicServiceProvider.get());
  }

  public static PublicRemoteDataSourceImpl_Factory create(
      Provider<PublicService> publicServiceProvider) {
    return new PublicRemoteDataSourceImpl_Factory(publicServiceProvider);
  }

  /**
   * Direct route for callers that already hold the service.
   */
  public static PublicRemoteDataSourceImpl newInstance(PublicService publicService) {
    return new PublicRemoteDataSourceImpl(publicService);
  }
}
