/*
 * Creates SaveSearchKeywordUseCase objects for Dagger, taking its single dependency, a
 * RioRepository, from a Provider held in a final field. The provider is resolved only inside
 * get(), which then calls newInstance.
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
public final class SaveSearchKeywordUseCase_Factory implements Factory<SaveSearchKeywordUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SaveSearchKeywordUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public SaveSearchKeywordUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider without calling it, so the repository stays
   * unresolved until get().
   */
  public static SaveSearchKeywordUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new SaveSearchKeywordUseCase_Factory(rioRepositoryProvider);
  }

  public static SaveSearchKeywordUseCase newInstance(RioRepository rioRepository) {
    return new SaveSearchKeywordUseCase(rioRepository);
  }
}
