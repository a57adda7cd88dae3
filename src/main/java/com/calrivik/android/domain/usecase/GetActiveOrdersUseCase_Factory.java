/*
 * Builds GetActiveOrdersUseCase objects from a repository supplied lazily through a Provider;
 * create() makes the factory, and get() resolves the repository and delegates to newInstance().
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
public final class GetActiveOrdersUseCase_Factory implements Factory<GetActiveOrdersUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetActiveOrdersUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetActiveOrdersUseCase get() {
    // A new use case is made per call, each holding whatever repository the provider returns at
    // that moment.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetActiveOrdersUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetActiveOrdersUseCase_Factory(rioRepositoryProvider);
  }

  public static GetActiveOrdersUseCase newInstance(RioRepository rioRepository) {
    // Plain constructor call with no extra setup.
    return new GetActiveOrdersUseCase(rioRepository);
  }
}
