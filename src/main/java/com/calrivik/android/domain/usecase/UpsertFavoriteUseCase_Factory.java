/*
 * A Dagger Factory for UpsertFavoriteUseCase. It stores a RioRepository Provider and, on every
 * get(), creates a new use case from a freshly requested repository. create wraps a Provider in
 * the factory, and newInstance builds directly from a repository.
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
public final class UpsertFavoriteUseCase_Factory implements Factory<UpsertFavoriteUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UpsertFavoriteUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so each call produces a separate UpsertFavoriteUseCase
   * while the repository's lifetime stays the provider's concern.
   */
  @Override
  public UpsertFavoriteUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static UpsertFavoriteUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UpsertFavoriteUseCase_Factory(rioRepositoryProvider);
  }

  public static UpsertFavoriteUseCase newInstance(RioRepository rioRepository) {
    return new UpsertFavoriteUseCase(rioRepository);
  }
}
