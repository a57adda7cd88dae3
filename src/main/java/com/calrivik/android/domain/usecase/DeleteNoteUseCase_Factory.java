/*
 * Hands out DeleteNoteUseCase objects built around a repository that is taken from a Provider each
 * time get() runs.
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
public final class DeleteNoteUseCase_Factory implements Factory<DeleteNoteUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public DeleteNoteUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public DeleteNoteUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; the provider is stored as given, so a null one fails only
   * later, on get().
   */
  public static DeleteNoteUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new DeleteNoteUseCase_Factory(rioRepositoryProvider);
  }

  public static DeleteNoteUseCase newInstance(RioRepository rioRepository) {
    // The only place in this class where the use case constructor is called.
    return new DeleteNoteUseCase(rioRepository);
  }
}
