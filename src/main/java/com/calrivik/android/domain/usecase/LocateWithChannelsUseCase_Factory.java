/*
 * Produces LocateWithChannelsUseCase objects for Dagger, backed by a Provider of RioRepository
 * that the constructor stores without calling it. Each get() fetches a repository from that
 * provider and hands it to newInstance.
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
public final class LocateWithChannelsUseCase_Factory implements Factory<LocateWithChannelsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public LocateWithChannelsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public LocateWithChannelsUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static LocateWithChannelsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new LocateWithChannelsUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Calls the constructor directly with an already obtained repository, so it works without any
   * Provider.
   */
  public static LocateWithChannelsUseCase newInstance(RioRepository rioRepository) {
    return new LocateWithChannelsUseCase(rioRepository);
  }
}
