/*
 * Supplies the contract-permissions use case to the injection graph. get() resolves a repository
 * through repositoryProvider and passes it to the static providesSetContractPermissionsUseCase.
 * That method asks the module object for the use case and throws a NullPointerException if null
 * comes back.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.setcontractpermissions.SetContractPermissionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The declared singleton scope is not enforced here, because this factory stores nothing between
 * calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory implements Factory<SetContractPermissionsUseCase> {
  public final Provider<RioRepository> repositoryProvider;

  public UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory(
      Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetContractPermissionsUseCase get() {
    return providesSetContractPermissionsUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory create(
      Provider<RioRepository> repositoryProvider) {
    // Defers all work: the provider is not called until get() runs.
    return new UseCaseModule_ProvidesSetContractPermissionsUseCaseFactory(repositoryProvider);
  }

  public static SetContractPermissionsUseCase providesSetContractPermissionsUseCase(
      RioRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesSetContractPermissionsUseCase(repository));
  }
}
