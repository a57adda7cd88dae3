/*
 * Dagger factory yielding GetInvoiceUrlUseCase objects. get() resolves the single RioRepository
 * provider and delegates construction to newInstance.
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
public final class GetInvoiceUrlUseCase_Factory implements Factory<GetInvoiceUrlUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  /**
   * There is no check on the argument; a null provider only shows up as a NullPointerException in
   * get().
   */
  public GetInvoiceUrlUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetInvoiceUrlUseCase get() {
    // Each call returns a new use case. Repeated calls share the repository only if the provider
    // returns the same object each time.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetInvoiceUrlUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GetInvoiceUrlUseCase_Factory(rioRepositoryProvider);
  }

  public static GetInvoiceUrlUseCase newInstance(RioRepository rioRepository) {
    return new GetInvoiceUrlUseCase(rioRepository);
  }
}
