/*
 * Provides SaveOnlineSearchKeywordUseCase instances for Dagger through a stored Provider of
 * RioRepository. No repository is obtained when the factory is created. get() obtains one and
 * delegates to newInstance, which constructs the use case.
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
public final class SaveOnlineSearchKeywordUseCase_Factory implements Factory<SaveOnlineSearchKeywordUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SaveOnlineSearchKeywordUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public SaveOnlineSearchKeywordUseCase get() {
    // Each call does a fresh repository lookup and builds a fresh use case object; the factory
    // keeps no instance between calls.
    return newInstance(rioRepositoryProvider.get());
  }

  public static SaveOnlineSearchKeywordUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new SaveOnlineSearchKeywordUseCase_Factory(rioRepositoryProvider);
  }

  public static SaveOnlineSearchKeywordUseCase newInstance(RioRepository rioRepository) {
    return new SaveOnlineSearchKeywordUseCase(rioRepository);
  }
}
