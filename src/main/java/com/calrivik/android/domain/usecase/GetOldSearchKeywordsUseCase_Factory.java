/*
 * Supplies GetOldSearchKeywordsUseCase objects. Whenever get() is called, it resolves the held
 * RioRepository provider and passes the result through newInstance to the constructor.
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
public final class GetOldSearchKeywordsUseCase_Factory implements Factory<GetOldSearchKeywordsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  /**
   * No repository is fetched here; construction only records the provider.
   */
  public GetOldSearchKeywordsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetOldSearchKeywordsUseCase get() {
    // A new use case is returned each time. If the provider returns the same repository each time,
    // all those use cases work against that one repository.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetOldSearchKeywordsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetOldSearchKeywordsUseCase_Factory(rioRepositoryProvider);
  }

  public static GetOldSearchKeywordsUseCase newInstance(RioRepository rioRepository) {
    return new GetOldSearchKeywordsUseCase(rioRepository);
  }
}
