/*
 * Supplies AddCourierNoteUseCase to Dagger by pulling a RioRepository from a provider and passing
 * it to the constructor. The repository is fetched when get runs, not when the factory is built.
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
public final class AddCourierNoteUseCase_Factory implements Factory<AddCourierNoteUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public AddCourierNoteUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public AddCourierNoteUseCase get() {
    // Each call builds a new use case; whether the repository is shared depends on what the
    // provider returns.
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is fetched until get runs.
   */
  public static AddCourierNoteUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new AddCourierNoteUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case directly from a ready repository, bypassing any provider.
   */
  public static AddCourierNoteUseCase newInstance(RioRepository rioRepository) {
    return new AddCourierNoteUseCase(rioRepository);
  }
}
