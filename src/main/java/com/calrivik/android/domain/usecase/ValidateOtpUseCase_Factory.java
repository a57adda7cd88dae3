/*
 * A Dagger Factory for ValidateOtpUseCase. It keeps a RioRepository Provider, requests a
 * repository from it on each get(), and builds a new use case through newInstance. create offers
 * the static route to a factory instance.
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
public final class ValidateOtpUseCase_Factory implements Factory<ValidateOtpUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ValidateOtpUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * Each call yields a distinct ValidateOtpUseCase, and the repository is looked up at this moment
   * rather than stored.
   */
  @Override
  public ValidateOtpUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static ValidateOtpUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new ValidateOtpUseCase_Factory(rioRepositoryProvider);
  }

  public static ValidateOtpUseCase newInstance(RioRepository rioRepository) {
    return new ValidateOtpUseCase(rioRepository);
  }
}
