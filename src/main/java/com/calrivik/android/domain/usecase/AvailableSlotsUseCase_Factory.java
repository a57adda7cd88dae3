/*
 * Builds AvailableSlotsUseCase for Dagger. It keeps a RioRepository provider, resolves it inside
 * get and passes the result to the use case constructor.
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
public final class AvailableSlotsUseCase_Factory implements Factory<AvailableSlotsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public AvailableSlotsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public AvailableSlotsUseCase get() {
    // Every call yields a new use case; whether the repository is the same object each time is
    // decided by the provider.
    return newInstance(rioRepositoryProvider.get());
  }

  public static AvailableSlotsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Only wraps the provider; no repository is requested here.
    return new AvailableSlotsUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static AvailableSlotsUseCase newInstance(RioRepository rioRepository) {
    return new AvailableSlotsUseCase(rioRepository);
  }
}
