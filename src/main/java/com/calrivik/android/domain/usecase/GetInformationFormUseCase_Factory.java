/*
 * Creates GetInformationFormUseCase objects from a RioRepository. The repository comes from the
 * provider stored at construction and is requested anew in each get(), with newInstance doing the
 * actual constructor call.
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
public final class GetInformationFormUseCase_Factory implements Factory<GetInformationFormUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetInformationFormUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetInformationFormUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetInformationFormUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetInformationFormUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Both get() and any caller holding a repository go through this method, so a change to the use
   * case constructor needs only this line updated.
   */
  public static GetInformationFormUseCase newInstance(RioRepository rioRepository) {
    return new GetInformationFormUseCase(rioRepository);
  }
}
