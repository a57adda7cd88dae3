/*
 * Wraps a RioRepository provider and creates a fresh GetHomeUseCase on every get(), pulling the
 * repository from the provider at that moment.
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
@SuppressWarnings("unchecked")
public final class GetHomeUseCase_Factory implements Factory<GetHomeUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetHomeUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetHomeUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Static builder for the factory. It forwards the provider to the constructor and does nothing
   * else, so it is interchangeable with new GetHomeUseCase_Factory.
   */
  public static GetHomeUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GetHomeUseCase_Factory(rioRepositoryProvider);
  }

  public static GetHomeUseCase newInstance(RioRepository rioRepository) {
    return new GetHomeUseCase(rioRepository);
  }
}
