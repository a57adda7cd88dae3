/*
 * Turns a Provider of RioRepository into GetFAQUseCase instances. get() resolves the repository at
 * call time rather than at construction, so no repository is obtained until the first request.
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
public final class GetFAQUseCase_Factory implements Factory<GetFAQUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetFAQUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetFAQUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only forwards the provider.
   */
  public static GetFAQUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GetFAQUseCase_Factory(rioRepositoryProvider);
  }

  public static GetFAQUseCase newInstance(RioRepository rioRepository) {
    return new GetFAQUseCase(rioRepository);
  }
}
