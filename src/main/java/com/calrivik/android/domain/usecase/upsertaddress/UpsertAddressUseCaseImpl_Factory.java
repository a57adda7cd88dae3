/*
 * Supplies UpsertAddressUseCaseImpl instances for dependency injection from a single RioRepository
 * provider, which is stored at construction and queried only inside get(). create() wraps the
 * factory constructor and newInstance() wraps the use case constructor, so get() is newInstance()
 * applied to a freshly fetched repository.
 */
package com.calrivik.android.domain.usecase.upsertaddress;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpsertAddressUseCaseImpl_Factory implements Factory<UpsertAddressUseCaseImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UpsertAddressUseCaseImpl_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public UpsertAddressUseCaseImpl get() {
    // No instance is kept, so each call yields a new use case object.
    return newInstance(rioRepositoryProvider.get());
  }

  public static UpsertAddressUseCaseImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UpsertAddressUseCaseImpl_Factory(rioRepositoryProvider);
  }

  public static UpsertAddressUseCaseImpl newInstance(RioRepository rioRepository) {
    return new UpsertAddressUseCaseImpl(rioRepository);
  }
}
