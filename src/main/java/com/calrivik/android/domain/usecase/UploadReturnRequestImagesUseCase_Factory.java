/*
 * A Dagger Factory that yields UploadReturnRequestImagesUseCase objects. It holds a RioRepository
 * Provider, asks it for a repository on each get(), and hands that to newInstance. create builds
 * the factory from the Provider, and newInstance can also be called directly with a resolved
 * repository.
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
public final class UploadReturnRequestImagesUseCase_Factory implements Factory<UploadReturnRequestImagesUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UploadReturnRequestImagesUseCase_Factory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * Resolution of the repository is deferred to this call, so constructing the factory does not
   * touch the repository provider at all.
   */
  @Override
  public UploadReturnRequestImagesUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static UploadReturnRequestImagesUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UploadReturnRequestImagesUseCase_Factory(rioRepositoryProvider);
  }

  public static UploadReturnRequestImagesUseCase newInstance(RioRepository rioRepository) {
    return new UploadReturnRequestImagesUseCase(rioRepository);
  }
}
