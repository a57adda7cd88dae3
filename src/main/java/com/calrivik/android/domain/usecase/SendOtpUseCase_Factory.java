/*
 * Supplies SendOtpUseCase objects for Dagger from a Provider of RioRepository kept by the
 * constructor. get() asks the provider for a repository and passes it to newInstance, which
 * constructs the use case.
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
public final class SendOtpUseCase_Factory implements Factory<SendOtpUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SendOtpUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public SendOtpUseCase get() {
    // No caching here: every call resolves the provider and returns a new SendOtpUseCase.
    return newInstance(rioRepositoryProvider.get());
  }

  public static SendOtpUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new SendOtpUseCase_Factory(rioRepositoryProvider);
  }

  public static SendOtpUseCase newInstance(RioRepository rioRepository) {
    return new SendOtpUseCase(rioRepository);
  }
}
