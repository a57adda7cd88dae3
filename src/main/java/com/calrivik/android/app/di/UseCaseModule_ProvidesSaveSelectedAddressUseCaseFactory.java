/*
 * Produces the save-selected-address use case for injection. The flow runs from get() to
 * repositoryProvider.get() to the static providesSaveSelectedAddressUseCase. That method forwards
 * to the module singleton and throws a NullPointerException on a null result.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is declared as metadata, but the factory keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory implements Factory<SaveSelectedAddressUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSelectedAddressUseCase get() {
    return providesSaveSelectedAddressUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    // Only stores the provider, and no repository is requested until get() runs.
    return new UseCaseModule_ProvidesSaveSelectedAddressUseCaseFactory(repositoryProvider);
  }

  public static SaveSelectedAddressUseCase providesSaveSelectedAddressUseCase(
      RioRepository repository) {
    // Throws rather than returning null, so callers never receive a missing use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSaveSelectedAddressUseCase(repository));
  }
}
