/*
 * Creates GetAboutUseCase instances for Dagger, with the repository fetched from a Provider on
 * every get() instead of once at construction.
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
public final class GetAboutUseCase_Factory implements Factory<GetAboutUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetAboutUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    // No null check here; a null provider fails on get().
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetAboutUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetAboutUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GetAboutUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider, taking a repository the caller has already
   * resolved.
   */
  public static GetAboutUseCase newInstance(RioRepository rioRepository) {
    return new GetAboutUseCase(rioRepository);
  }
}
