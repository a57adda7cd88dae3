/*
 * Supplies GetA101ArtiOnboardingUseCase objects by resolving a repository from its Provider inside
 * get() and passing it to newInstance(), which is also usable directly when a repository is
 * already at hand.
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
public final class GetA101ArtiOnboardingUseCase_Factory implements Factory<GetA101ArtiOnboardingUseCase> {
  /**
   * Kept unresolved until get(), so building the factory touches no repository.
   */
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetA101ArtiOnboardingUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetA101ArtiOnboardingUseCase get() {
    // Nothing is cached, so each call builds a separate use case and queries the provider again.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetA101ArtiOnboardingUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetA101ArtiOnboardingUseCase_Factory(rioRepositoryProvider);
  }

  public static GetA101ArtiOnboardingUseCase newInstance(RioRepository rioRepository) {
    return new GetA101ArtiOnboardingUseCase(rioRepository);
  }
}
