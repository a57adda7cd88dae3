/*
 * Supplies RemoveOnlineSearchKeywordUseCase objects to Dagger from a Provider of RioRepository.
 * create() forwards to the constructor, which keeps the provider. get() later resolves a
 * repository and passes it to newInstance for construction.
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
public final class RemoveOnlineSearchKeywordUseCase_Factory implements Factory<RemoveOnlineSearchKeywordUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public RemoveOnlineSearchKeywordUseCase_Factory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public RemoveOnlineSearchKeywordUseCase get() {
    // Calls the provider on every invocation, so the factory returns a new use case each time
    // rather than caching one.
    return newInstance(rioRepositoryProvider.get());
  }

  public static RemoveOnlineSearchKeywordUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new RemoveOnlineSearchKeywordUseCase_Factory(rioRepositoryProvider);
  }

  public static RemoveOnlineSearchKeywordUseCase newInstance(RioRepository rioRepository) {
    return new RemoveOnlineSearchKeywordUseCase(rioRepository);
  }
}
