/*
 * Produces GetHomeSlidersUseCase objects for Dagger. get() resolves the held RioRepository
 * provider and passes the repository through newInstance to the constructor.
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
public final class GetHomeSlidersUseCase_Factory implements Factory<GetHomeSlidersUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  /**
   * Stores the provider only; no repository is fetched until get() runs.
   */
  public GetHomeSlidersUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetHomeSlidersUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetHomeSlidersUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetHomeSlidersUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the repository given here is used as is, with no lookup.
   */
  public static GetHomeSlidersUseCase newInstance(RioRepository rioRepository) {
    return new GetHomeSlidersUseCase(rioRepository);
  }
}
