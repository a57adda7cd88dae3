/*
 * Provides ProfileUseCase instances for Dagger by wrapping a Provider of RioRepository. create()
 * is a static shortcut to the constructor. get() resolves the provider, then delegates
 * construction to newInstance.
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
public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public ProfileUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The provider is asked again on each call, and a new ProfileUseCase is returned each time.
    return newInstance(rioRepositoryProvider.get());
  }

  public static ProfileUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider) {
    return new ProfileUseCase_Factory(rioRepositoryProvider);
  }

  public static ProfileUseCase newInstance(RioRepository rioRepository) {
    return new ProfileUseCase(rioRepository);
  }
}
