/*
 * Produces GetNonMemberUserTokenUseCase instances for Dagger. get() takes a RioRepository from the
 * stored provider, and newInstance constructs the use case with it.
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
public final class GetNonMemberUserTokenUseCase_Factory implements Factory<GetNonMemberUserTokenUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  /**
   * Stores the provider without validation; a null would fail later in get().
   */
  public GetNonMemberUserTokenUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetNonMemberUserTokenUseCase get() {
    // Nothing is memoised, so each call returns a distinct use case object around whatever
    // repository the provider yields at that time.
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetNonMemberUserTokenUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetNonMemberUserTokenUseCase_Factory(rioRepositoryProvider);
  }

  public static GetNonMemberUserTokenUseCase newInstance(RioRepository rioRepository) {
    return new GetNonMemberUserTokenUseCase(rioRepository);
  }
}
