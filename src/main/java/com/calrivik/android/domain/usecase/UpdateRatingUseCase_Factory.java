/*
 * A Dagger Factory for UpdateRatingUseCase. get() resolves a RioRepository from the stored
 * Provider and passes it to newInstance, which calls the use case constructor. create simply
 * constructs the factory from a Provider.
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
public final class UpdateRatingUseCase_Factory implements Factory<UpdateRatingUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UpdateRatingUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * Nothing is cached here, so a new UpdateRatingUseCase is built on every call, sharing a
   * repository only if the provider returns the same one.
   */
  @Override
  public UpdateRatingUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static UpdateRatingUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UpdateRatingUseCase_Factory(rioRepositoryProvider);
  }

  public static UpdateRatingUseCase newInstance(RioRepository rioRepository) {
    return new UpdateRatingUseCase(rioRepository);
  }
}
