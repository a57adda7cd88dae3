/*
 * A Dagger Factory that keeps a Provider of RioRepository and returns a new UpdateProfileUseCase
 * on each get(). The static create and newInstance methods offer the same two steps separately:
 * wrapping a provider, and building from a resolved repository.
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
public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public UpdateProfileUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  /**
   * Every call runs the constructor again through newInstance, so two calls yield two distinct use
   * case objects.
   */
  @Override
  public UpdateProfileUseCase get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new UpdateProfileUseCase_Factory(rioRepositoryProvider);
  }

  public static UpdateProfileUseCase newInstance(RioRepository rioRepository) {
    return new UpdateProfileUseCase(rioRepository);
  }
}
