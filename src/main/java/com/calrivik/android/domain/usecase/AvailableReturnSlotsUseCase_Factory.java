/*
 * Creates AvailableReturnSlotsUseCase instances for Dagger. Its single RioRepository dependency
 * comes from a stored provider, which is queried only inside get and then handed to the
 * constructor.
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
public final class AvailableReturnSlotsUseCase_Factory implements Factory<AvailableReturnSlotsUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public AvailableReturnSlotsUseCase_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public AvailableReturnSlotsUseCase get() {
    // Each call returns a new use case; repository sharing depends on what the provider gives
    // back.
    return newInstance(rioRepositoryProvider.get());
  }

  public static AvailableReturnSlotsUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    // Stores the provider without resolving it.
    return new AvailableReturnSlotsUseCase_Factory(rioRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, skipping the provider path.
   */
  public static AvailableReturnSlotsUseCase newInstance(RioRepository rioRepository) {
    return new AvailableReturnSlotsUseCase(rioRepository);
  }
}
