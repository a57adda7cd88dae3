/*
 * Produces GetOnlineProductDetailImpl instances for Dagger by feeding a RioRepository from the
 * stored provider into newInstance on every get call. The provider is captured once and never
 * replaced, and no result is cached.
 */
package com.calrivik.android.data.repository;

import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOnlineProductDetailImpl_Factory implements Factory<GetOnlineProductDetailImpl> {
  /**
   * This field is not dereferenced until get runs, so a null provider shows up only when an
   * instance is first requested.
   */
  private final Provider<RioRepository> rioRepositoryProvider;

  public GetOnlineProductDetailImpl_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public GetOnlineProductDetailImpl get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static GetOnlineProductDetailImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new GetOnlineProductDetailImpl_Factory(rioRepositoryProvider);
  }

  public static GetOnlineProductDetailImpl newInstance(RioRepository rioRepository) {
    return new GetOnlineProductDetailImpl(rioRepository);
  }
}
