/*
 * Lets Dagger build AutoCompleteUseCase. The factory holds a RioRepository provider and only asks
 * it for an instance inside get, which then passes that instance to the constructor.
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
public final class AutoCompleteUseCase_Factory implements Factory<AutoCompleteUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public AutoCompleteUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public AutoCompleteUseCase get() {
    // A new use case is made on every call; reuse of the repository is up to the provider.
    return newInstance(rioRepositoryProvider.get());
  }

  public static AutoCompleteUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Stores the provider unchanged; nothing is resolved yet.
    return new AutoCompleteUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand, with no provider involved.
   */
  public static AutoCompleteUseCase newInstance(RioRepository rioRepository) {
    return new AutoCompleteUseCase(rioRepository);
  }
}
