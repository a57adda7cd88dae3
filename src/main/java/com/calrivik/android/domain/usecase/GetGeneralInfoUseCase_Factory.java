/*
 * Provides GetGeneralInfoUseCase objects. The single stored RioRepository provider is queried in
 * get(), and newInstance wraps the repository in a new use case.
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
public final class GetGeneralInfoUseCase_Factory implements Factory<GetGeneralInfoUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetGeneralInfoUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetGeneralInfoUseCase get() {
    // Each call yields a separate use case. These instances share one repository only if the
    // repository provider returns the same object each time.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetGeneralInfoUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetGeneralInfoUseCase_Factory(rioRepositoryProvider);
  }

  public static GetGeneralInfoUseCase newInstance(RioRepository rioRepository) {
    return new GetGeneralInfoUseCase(rioRepository);
  }
}
