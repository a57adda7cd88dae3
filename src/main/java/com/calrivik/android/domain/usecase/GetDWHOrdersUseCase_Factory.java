/*
 * Dagger factory for GetDWHOrdersUseCase. create() wraps a RioRepository provider, and get()
 * resolves that provider and builds a fresh use case around the result.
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
public final class GetDWHOrdersUseCase_Factory implements Factory<GetDWHOrdersUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  /**
   * The provider is stored unchecked, so a null here surfaces as a NullPointerException on the
   * first get().
   */
  public GetDWHOrdersUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetDWHOrdersUseCase get() {
    // Nothing is cached in this class, so two get() calls return two distinct use case objects.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetDWHOrdersUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetDWHOrdersUseCase_Factory(rioRepositoryProvider);
  }

  public static GetDWHOrdersUseCase newInstance(RioRepository rioRepository) {
    return new GetDWHOrdersUseCase(rioRepository);
  }
}
