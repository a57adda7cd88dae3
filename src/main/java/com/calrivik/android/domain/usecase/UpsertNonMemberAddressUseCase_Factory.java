/*
 * A Dagger Factory that produces UpsertNonMemberAddressUseCase objects. It pulls a RioRepository
 * from its stored Provider each time get() runs and passes it to newInstance, which invokes the
 * constructor. create is the static way to build the factory itself.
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
public final class UpsertNonMemberAddressUseCase_Factory implements Factory<UpsertNonMemberAddressUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UpsertNonMemberAddressUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * Calling get twice calls the provider twice and the constructor twice. Whether the two use
   * cases share one repository depends solely on that provider.
   */
  @Override
  public UpsertNonMemberAddressUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static UpsertNonMemberAddressUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UpsertNonMemberAddressUseCase_Factory(rioRepositoryProvider);
  }

  public static UpsertNonMemberAddressUseCase newInstance(RioRepository rioRepository) {
    return new UpsertNonMemberAddressUseCase(rioRepository);
  }
}
