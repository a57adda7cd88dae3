/*
 * Provides CheckGiftCardBalanceUseCase for Dagger. The factory keeps a RioRepository provider,
 * resolves it inside get and hands the repository to the use case constructor.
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
public final class CheckGiftCardBalanceUseCase_Factory implements Factory<CheckGiftCardBalanceUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public CheckGiftCardBalanceUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public CheckGiftCardBalanceUseCase get() {
    // Each call creates a new use case; repository reuse is up to the provider.
    return newInstance(rioRepositoryProvider.get());
  }

  public static CheckGiftCardBalanceUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Stores the provider as is; resolution waits until get.
    return new CheckGiftCardBalanceUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller supplies directly.
   */
  public static CheckGiftCardBalanceUseCase newInstance(RioRepository rioRepository) {
    return new CheckGiftCardBalanceUseCase(rioRepository);
  }
}
