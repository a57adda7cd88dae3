/*
 * Supplies CheckA101PlusBalanceUseCase to Dagger. A RioRepository provider is kept and resolved
 * only when get runs, and its result goes to the use case constructor.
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
public final class CheckA101PlusBalanceUseCase_Factory implements Factory<CheckA101PlusBalanceUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public CheckA101PlusBalanceUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public CheckA101PlusBalanceUseCase get() {
    // Every call constructs a new use case; whether the repository is shared depends on the
    // provider.
    return newInstance(rioRepositoryProvider.get());
  }

  public static CheckA101PlusBalanceUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Wraps the given provider without asking it for a repository.
    return new CheckA101PlusBalanceUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, with no provider lookup.
   */
  public static CheckA101PlusBalanceUseCase newInstance(RioRepository rioRepository) {
    return new CheckA101PlusBalanceUseCase(rioRepository);
  }
}
