/*
 * Provides DeleteAccountUseCase instances to Dagger from a single repository provider, which is
 * queried on each get() and never at construction.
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
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // A fresh object is returned per call.
    return newInstance(rioRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case from an already-resolved repository, for callers that have one in hand and
   * for get() itself.
   */
  public static DeleteAccountUseCase newInstance(RioRepository rioRepository) {
    return new DeleteAccountUseCase(rioRepository);
  }
}
