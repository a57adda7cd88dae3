/*
 * A Dagger Factory for SubscribeOrderUseCase. It stores a RioRepository Provider and builds a
 * fresh use case on every get(). create wraps a Provider in a factory, and newInstance builds the
 * use case from a repository that is already resolved.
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
public final class SubscribeOrderUseCase_Factory implements Factory<SubscribeOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SubscribeOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * The repository is taken from the provider at call time, not at construction, so each call sees
   * whatever instance that provider hands out then.
   */
  @Override
  public SubscribeOrderUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static SubscribeOrderUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new SubscribeOrderUseCase_Factory(rioRepositoryProvider);
  }

  public static SubscribeOrderUseCase newInstance(RioRepository rioRepository) {
    return new SubscribeOrderUseCase(rioRepository);
  }
}
