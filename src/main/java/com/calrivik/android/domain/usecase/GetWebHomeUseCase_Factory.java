/*
 * Builds GetWebHomeUseCase objects for Dagger from a Provider of RioRepository. The constructor
 * stores the provider without calling it. Only get() resolves it and hands the repository to
 * newInstance, so each get() call constructs a fresh use case.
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
public final class GetWebHomeUseCase_Factory implements Factory<GetWebHomeUseCase> {
  /**
   * Held unresolved; get() asks it for a repository on every call.
   */
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetWebHomeUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetWebHomeUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetWebHomeUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new GetWebHomeUseCase_Factory(rioRepositoryProvider);
  }

  public static GetWebHomeUseCase newInstance(RioRepository rioRepository) {
    return new GetWebHomeUseCase(rioRepository);
  }
}
