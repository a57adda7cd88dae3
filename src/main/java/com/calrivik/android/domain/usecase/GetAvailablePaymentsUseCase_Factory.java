/*
 * Provides GetAvailablePaymentsUseCase instances wired to a repository obtained through a
 * Provider, resolved only when get() runs and passed on to newInstance(); create() is the static
 * route to the factory.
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
public final class GetAvailablePaymentsUseCase_Factory implements Factory<GetAvailablePaymentsUseCase> {
  /**
   * Holds the repository Provider unresolved; the factory calls it only inside get().
   */
  private final Provider<RioRepository> repositoryProvider;

  public GetAvailablePaymentsUseCase_Factory(Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailablePaymentsUseCase get() {
    // Each call yields a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetAvailablePaymentsUseCase_Factory create(
      Provider<RioRepository> repositoryProvider) {
    return new GetAvailablePaymentsUseCase_Factory(repositoryProvider);
  }

  public static GetAvailablePaymentsUseCase newInstance(RioRepository repository) {
    return new GetAvailablePaymentsUseCase(repository);
  }
}
