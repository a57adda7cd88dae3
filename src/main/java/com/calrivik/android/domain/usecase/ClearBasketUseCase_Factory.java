/*
 * Creates ClearBasketUseCase for Dagger. A RioRepository provider is stored, resolved when get
 * runs and passed as the single constructor argument.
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
public final class ClearBasketUseCase_Factory implements Factory<ClearBasketUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ClearBasketUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ClearBasketUseCase get() {
    // Every call builds a new use case; repository sharing depends on the provider's own scoping.
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested at this point.
   */
  public static ClearBasketUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new ClearBasketUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing the provider.
   */
  public static ClearBasketUseCase newInstance(RioRepository rioRepository) {
    return new ClearBasketUseCase(rioRepository);
  }
}
