/*
 * Supplies GetContractPermissionsUseCase to the dependency graph through the provides method on
 * UseCaseModule.INSTANCE. Each get() pulls a RioRepository from its provider and passes it to that
 * method. The scope metadata records Singleton, but this factory keeps no cache, so every get()
 * calls the module again.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.getcontractpermission.GetContractPermissionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesGetContractPermissionsUseCaseFactory implements Factory<GetContractPermissionsUseCase> {
  public final Provider<RioRepository> rioRepositoryProvider;

  public UseCaseModule_ProvidesGetContractPermissionsUseCaseFactory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetContractPermissionsUseCase get() {
    return providesGetContractPermissionsUseCase(rioRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesGetContractPermissionsUseCaseFactory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UseCaseModule_ProvidesGetContractPermissionsUseCaseFactory(rioRepositoryProvider);
  }

  public static GetContractPermissionsUseCase providesGetContractPermissionsUseCase(
      RioRepository rioRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this path never hands null to a consumer.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providesGetContractPermissionsUseCase(rioRepository));
  }
}
