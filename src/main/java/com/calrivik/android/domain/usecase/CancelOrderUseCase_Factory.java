/*
 * Makes CancelOrderUseCase available to Dagger. The factory stores a RioRepository provider, calls
 * it inside get and passes the repository into the use case constructor.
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
public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public CancelOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // A new use case comes back on each call; the provider decides whether the repository is
    // reused.
    return newInstance(rioRepositoryProvider.get());
  }

  public static CancelOrderUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Just wraps the provider; no repository is fetched yet.
    return new CancelOrderUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already at hand.
   */
  public static CancelOrderUseCase newInstance(RioRepository rioRepository) {
    return new CancelOrderUseCase(rioRepository);
  }
}
