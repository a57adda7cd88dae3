/*
 * Provides GeoCodeUseCase instances, each constructed with a repository pulled from the held
 * Provider at the moment get() is called.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoCodeUseCase_Factory implements Factory<GeoCodeUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GeoCodeUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GeoCodeUseCase get() {
    // Each call constructs a new use case; the repository passed in is whatever the provider
    // returns for that call.
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static GeoCodeUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GeoCodeUseCase_Factory(rioRepositoryProvider);
  }

  public static GeoCodeUseCase newInstance(RioRepository rioRepository) {
    return new GeoCodeUseCase(rioRepository);
  }
}
