/*
 * Factory for GetNoteByIdUseCase. It holds a RioRepository provider and, on each get(), resolves
 * it and constructs a new use case through newInstance.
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
public final class GetNoteByIdUseCase_Factory implements Factory<GetNoteByIdUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetNoteByIdUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetNoteByIdUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Plain forwarder to the public constructor; both paths produce an identical factory.
   */
  public static GetNoteByIdUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GetNoteByIdUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Takes the repository directly, so callers with an instance in hand can skip the provider.
   */
  public static GetNoteByIdUseCase newInstance(RioRepository rioRepository) {
    return new GetNoteByIdUseCase(rioRepository);
  }
}
