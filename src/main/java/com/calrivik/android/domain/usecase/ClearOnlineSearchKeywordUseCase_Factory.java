/*
 * Supplies ClearOnlineSearchKeywordUseCase to Dagger. The factory keeps a RioRepository provider
 * and asks it for a repository only inside get. That repository is then passed to the use case
 * constructor.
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
public final class ClearOnlineSearchKeywordUseCase_Factory implements Factory<ClearOnlineSearchKeywordUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ClearOnlineSearchKeywordUseCase_Factory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ClearOnlineSearchKeywordUseCase get() {
    // Each call returns a new use case; whether the repository is reused follows from what the
    // provider returns.
    return newInstance(rioRepositoryProvider.get());
  }

  public static ClearOnlineSearchKeywordUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Stores the provider without calling it, so building the factory fetches nothing.
    return new ClearOnlineSearchKeywordUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an existing repository, with no provider involved.
   */
  public static ClearOnlineSearchKeywordUseCase newInstance(RioRepository rioRepository) {
    return new ClearOnlineSearchKeywordUseCase(rioRepository);
  }
}
