/*
 * Produces BillingFailPaymentUseCase for Dagger. A stored RioRepository provider is asked for its
 * value inside get, and that value becomes the only constructor argument.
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
public final class BillingFailPaymentUseCase_Factory implements Factory<BillingFailPaymentUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public BillingFailPaymentUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public BillingFailPaymentUseCase get() {
    // Returns a new use case per call; repository sharing follows the provider's behaviour.
    return newInstance(rioRepositoryProvider.get());
  }

  public static BillingFailPaymentUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Holds the provider unresolved until get is invoked.
    return new BillingFailPaymentUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository, bypassing any provider.
   */
  public static BillingFailPaymentUseCase newInstance(RioRepository rioRepository) {
    return new BillingFailPaymentUseCase(rioRepository);
  }
}
