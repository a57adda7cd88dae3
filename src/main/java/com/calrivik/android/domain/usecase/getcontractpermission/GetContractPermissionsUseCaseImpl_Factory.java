/*
 * Builds GetContractPermissionsUseCaseImpl for the dependency graph, passing it a RioRepository
 * taken from the stored provider. The scope metadata is empty, and get() constructs a fresh
 * instance on every call. create() wraps a provider for the graph, and newInstance() builds the
 * object from a repository the caller already holds.
 */
package com.calrivik.android.domain.usecase.getcontractpermission;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetContractPermissionsUseCaseImpl_Factory implements Factory<GetContractPermissionsUseCaseImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetContractPermissionsUseCaseImpl_Factory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetContractPermissionsUseCaseImpl get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetContractPermissionsUseCaseImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetContractPermissionsUseCaseImpl_Factory(rioRepositoryProvider);
  }

  public static GetContractPermissionsUseCaseImpl newInstance(RioRepository rioRepository) {
    return new GetContractPermissionsUseCaseImpl(rioRepository);
  }
}
