/*
 * Makes the remove-address use case available to injection. A repository flows from the stored
 * provider through get() into the static providesRemoveAddressUseCase. That method delegates to
 * the module singleton and throws a NullPointerException on a null return.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.removeaddress.RemoveAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesRemoveAddressUseCaseFactory implements Factory<RemoveAddressUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesRemoveAddressUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAddressUseCase get() {
    // Nothing is cached, so two calls produce two module invocations.
    return providesRemoveAddressUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesRemoveAddressUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    // Wraps the provider without resolving it, and resolution waits until get() runs.
    return new UseCaseModule_ProvidesRemoveAddressUseCaseFactory(repositoryProvider);
  }

  public static RemoveAddressUseCase providesRemoveAddressUseCase(RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesRemoveAddressUseCase(repository));
  }
}
