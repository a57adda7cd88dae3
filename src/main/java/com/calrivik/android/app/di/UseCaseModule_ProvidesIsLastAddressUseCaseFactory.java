/*
 * Creates the last-address check use case on demand. get() obtains a repository from
 * repositoryProvider and feeds it to providesIsLastAddressUseCase. That method asks
 * UseCaseModule.INSTANCE for the use case and throws a NullPointerException when the answer is
 * null.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.islastaddress.IsLastAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesIsLastAddressUseCaseFactory implements Factory<IsLastAddressUseCase> {
  /**
   * The provider is asked once per get() call, so it decides whether repositories are shared.
   */
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesIsLastAddressUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsLastAddressUseCase get() {
    return providesIsLastAddressUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesIsLastAddressUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesIsLastAddressUseCaseFactory(repositoryProvider);
  }

  /**
   * Usable without a factory instance when the repository is already at hand.
   */
  public static IsLastAddressUseCase providesIsLastAddressUseCase(RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesIsLastAddressUseCase(repository));
  }
}
