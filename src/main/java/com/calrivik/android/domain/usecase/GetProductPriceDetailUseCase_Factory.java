/*
 * Creates GetProductPriceDetailUseCase objects for Dagger. The single dependency, a RioRepository,
 * is pulled from the stored Provider each time get runs and passed to the use case constructor.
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
public final class GetProductPriceDetailUseCase_Factory implements Factory<GetProductPriceDetailUseCase> {
  /**
   * A Provider is kept rather than a repository, so Dagger's binding decides whether each get
   * shares one repository or receives a new one.
   */
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetProductPriceDetailUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetProductPriceDetailUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetProductPriceDetailUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetProductPriceDetailUseCase_Factory(rioRepositoryProvider);
  }

  public static GetProductPriceDetailUseCase newInstance(RioRepository rioRepository) {
    return new GetProductPriceDetailUseCase(rioRepository);
  }
}
