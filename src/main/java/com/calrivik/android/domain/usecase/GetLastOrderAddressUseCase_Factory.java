/*
 * Supplies GetLastOrderAddressUseCase instances. Each time get() runs, the stored RioRepository
 * provider is asked for a repository, and newInstance constructs the use case around it.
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
public final class GetLastOrderAddressUseCase_Factory implements Factory<GetLastOrderAddressUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetLastOrderAddressUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetLastOrderAddressUseCase get() {
    // The repository is fetched per call rather than held, so this factory keeps no state besides
    // the provider itself.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetLastOrderAddressUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetLastOrderAddressUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Usable without providers when a repository instance is already at hand.
   */
  public static GetLastOrderAddressUseCase newInstance(RioRepository rioRepository) {
    return new GetLastOrderAddressUseCase(rioRepository);
  }
}
