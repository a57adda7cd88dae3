/*
 * Builds ShareCollectionUseCase objects for Dagger from a Provider of RioRepository. create() and
 * the constructor only store the provider. get() resolves it when called and hands the repository
 * to newInstance, which calls the use case constructor.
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
public final class ShareCollectionUseCase_Factory implements Factory<ShareCollectionUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ShareCollectionUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ShareCollectionUseCase get() {
    // Each call resolves the provider again and returns a distinct ShareCollectionUseCase.
    return newInstance(rioRepositoryProvider.get());
  }

  public static ShareCollectionUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new ShareCollectionUseCase_Factory(rioRepositoryProvider);
  }

  public static ShareCollectionUseCase newInstance(RioRepository rioRepository) {
    return new ShareCollectionUseCase(rioRepository);
  }
}
