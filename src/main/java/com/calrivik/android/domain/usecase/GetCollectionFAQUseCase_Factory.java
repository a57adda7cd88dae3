/*
 * Creates GetCollectionFAQUseCase objects whose only dependency is a RioRepository. The repository
 * is fetched from the stored provider inside get() and passed through newInstance to the
 * constructor.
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
public final class GetCollectionFAQUseCase_Factory implements Factory<GetCollectionFAQUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetCollectionFAQUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetCollectionFAQUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetCollectionFAQUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetCollectionFAQUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Takes a ready repository instead of a Provider, so code that already holds a RioRepository can
   * build the use case without any Dagger wiring.
   */
  public static GetCollectionFAQUseCase newInstance(RioRepository rioRepository) {
    return new GetCollectionFAQUseCase(rioRepository);
  }
}
