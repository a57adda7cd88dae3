/*
 * Supplies ClearSearchKeywordUseCase objects to Dagger by holding a Provider for the repository
 * and resolving it only inside get(); create() builds the factory and newInstance() is the one
 * place the constructor runs.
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
public final class ClearSearchKeywordUseCase_Factory implements Factory<ClearSearchKeywordUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ClearSearchKeywordUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ClearSearchKeywordUseCase get() {
    // Every call asks the provider again and constructs a fresh use case, so no instance is cached
    // here.
    return newInstance(rioRepositoryProvider.get());
  }

  public static ClearSearchKeywordUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new ClearSearchKeywordUseCase_Factory(rioRepositoryProvider);
  }

  public static ClearSearchKeywordUseCase newInstance(RioRepository rioRepository) {
    return new ClearSearchKeywordUseCase(rioRepository);
  }
}
