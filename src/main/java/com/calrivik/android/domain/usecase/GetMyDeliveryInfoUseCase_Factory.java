/*
 * Makes GetMyDeliveryInfoUseCase objects from a single RioRepository dependency. The repository is
 * obtained from the held provider inside get() and passed to the use case constructor through
 * newInstance.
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
@SuppressWarnings("unchecked")
public final class GetMyDeliveryInfoUseCase_Factory implements Factory<GetMyDeliveryInfoUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetMyDeliveryInfoUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetMyDeliveryInfoUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; no repository is requested at this point.
   */
  public static GetMyDeliveryInfoUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetMyDeliveryInfoUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Static, so construction can happen without a factory instance.
   */
  public static GetMyDeliveryInfoUseCase newInstance(RioRepository rioRepository) {
    return new GetMyDeliveryInfoUseCase(rioRepository);
  }
}
