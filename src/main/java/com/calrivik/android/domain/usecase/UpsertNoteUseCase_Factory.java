/*
 * A Dagger Factory for UpsertNoteUseCase. On each get() it requests a RioRepository from the
 * Provider it was built with, then constructs a new use case via newInstance. create exists as a
 * static entry for building the factory.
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
public final class UpsertNoteUseCase_Factory implements Factory<UpsertNoteUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UpsertNoteUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * The provider is consulted on every call rather than once, so the factory itself holds no
   * repository reference.
   */
  @Override
  public UpsertNoteUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static UpsertNoteUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UpsertNoteUseCase_Factory(rioRepositoryProvider);
  }

  public static UpsertNoteUseCase newInstance(RioRepository rioRepository) {
    return new UpsertNoteUseCase(rioRepository);
  }
}
