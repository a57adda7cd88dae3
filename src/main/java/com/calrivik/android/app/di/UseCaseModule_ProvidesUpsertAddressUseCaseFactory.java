/*
 * Makes the upsert-address use case injectable. get() fetches a repository from repositoryProvider
 * and passes it to providesUpsertAddressUseCase. There the module singleton builds the use case,
 * and a null result is rejected with a NullPointerException.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.upsertaddress.UpsertAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only, so each get() calls the module again because nothing is stored.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesUpsertAddressUseCaseFactory implements Factory<UpsertAddressUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesUpsertAddressUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpsertAddressUseCase get() {
    return providesUpsertAddressUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesUpsertAddressUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesUpsertAddressUseCaseFactory(repositoryProvider);
  }

  public static UpsertAddressUseCase providesUpsertAddressUseCase(RioRepository repository) {
    // Failing here ties a null return directly to the module method.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesUpsertAddressUseCase(repository));
  }
}
