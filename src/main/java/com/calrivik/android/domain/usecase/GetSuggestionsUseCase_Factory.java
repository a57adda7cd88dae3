/*
 * Creates GetSuggestionsUseCase objects for Dagger with one RioRepository dependency. The factory
 * holds a Provider of it, and get resolves the repository and passes it through newInstance to the
 * constructor.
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
public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetSuggestionsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetSuggestionsUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to the given Provider, and nothing is shared between
   * factories.
   */
  public static GetSuggestionsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetSuggestionsUseCase_Factory(rioRepositoryProvider);
  }

  public static GetSuggestionsUseCase newInstance(RioRepository rioRepository) {
    return new GetSuggestionsUseCase(rioRepository);
  }
}
