/*
 * Turns a Provider of RioRepository into ItemGetInstallmentUseCase objects for Dagger. The factory
 * holds no repository itself, only the provider, so nothing is resolved until get() is called.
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
public final class ItemGetInstallmentUseCase_Factory implements Factory<ItemGetInstallmentUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ItemGetInstallmentUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ItemGetInstallmentUseCase get() {
    // Resolves the provider anew on each call and builds a new use case around that repository, so
    // two calls give two distinct use case objects.
    return newInstance(rioRepositoryProvider.get());
  }

  public static ItemGetInstallmentUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new ItemGetInstallmentUseCase_Factory(rioRepositoryProvider);
  }

  public static ItemGetInstallmentUseCase newInstance(RioRepository rioRepository) {
    return new ItemGetInstallmentUseCase(rioRepository);
  }
}
