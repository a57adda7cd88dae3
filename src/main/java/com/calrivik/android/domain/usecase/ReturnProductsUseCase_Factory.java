/*
 * Builds ReturnProductsUseCase objects for Dagger around a Provider of RioRepository. The provider
 * is stored untouched. Each get() resolves it and hands the repository to newInstance, which runs
 * the use case constructor.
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
public final class ReturnProductsUseCase_Factory implements Factory<ReturnProductsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ReturnProductsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ReturnProductsUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static ReturnProductsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new ReturnProductsUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Takes a ready repository, so it can build the use case without the factory or a Provider.
   */
  public static ReturnProductsUseCase newInstance(RioRepository rioRepository) {
    return new ReturnProductsUseCase(rioRepository);
  }
}
