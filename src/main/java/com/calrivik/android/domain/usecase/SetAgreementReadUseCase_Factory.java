/*
 * Produces SetAgreementReadUseCase objects for Dagger using a Provider of RioRepository. The
 * provider is stored on construction and resolved on each get(). The resulting repository goes
 * straight to newInstance and from there to the use case constructor.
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
public final class SetAgreementReadUseCase_Factory implements Factory<SetAgreementReadUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public SetAgreementReadUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public SetAgreementReadUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static SetAgreementReadUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new SetAgreementReadUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, bypassing any Provider.
   */
  public static SetAgreementReadUseCase newInstance(RioRepository rioRepository) {
    return new SetAgreementReadUseCase(rioRepository);
  }
}
