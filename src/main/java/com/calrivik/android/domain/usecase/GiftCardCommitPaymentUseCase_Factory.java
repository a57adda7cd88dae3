/*
 * Supplies GiftCardCommitPaymentUseCase instances through the Dagger Factory contract. create()
 * and the constructor only keep the RioRepository provider. The repository is fetched when get()
 * runs, then passed to newInstance, which calls the use case constructor.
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
public final class GiftCardCommitPaymentUseCase_Factory implements Factory<GiftCardCommitPaymentUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GiftCardCommitPaymentUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GiftCardCommitPaymentUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GiftCardCommitPaymentUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GiftCardCommitPaymentUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips both the provider and the
   * factory object.
   */
  public static GiftCardCommitPaymentUseCase newInstance(RioRepository rioRepository) {
    return new GiftCardCommitPaymentUseCase(rioRepository);
  }
}
