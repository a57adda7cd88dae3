/*
 * Supplies the injection graph with the addresses use case. get() pulls a repository from the
 * injected provider and passes it to the static providesGetAddressesUseCase. That method asks the
 * module singleton for the use case and throws a NullPointerException if the result is null. The
 * static create and provides methods let callers build the factory, or the use case itself,
 * without an existing instance.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetAddressesUseCaseFactory implements Factory<GetAddressesUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesGetAddressesUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // The repository is resolved anew on each call, and no result is cached here.
    return providesGetAddressesUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetAddressesUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesGetAddressesUseCaseFactory(repositoryProvider);
  }

  public static GetAddressesUseCase providesGetAddressesUseCase(RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetAddressesUseCase(repository));
  }
}
