/*
 * Supplies SignUpUseCase instances for Dagger from a Provider of RioRepository held in a final
 * field. Resolution is lazy: get() fetches the repository at call time and delegates to
 * newInstance to build the use case.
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
public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SignUpUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public SignUpUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new SignUpUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an existing repository; no Provider is consulted.
   */
  public static SignUpUseCase newInstance(RioRepository rioRepository) {
    return new SignUpUseCase(rioRepository);
  }
}
