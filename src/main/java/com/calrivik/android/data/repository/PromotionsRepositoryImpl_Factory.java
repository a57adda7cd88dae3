/*
 * Supplies PromotionsRepositoryImpl instances to Dagger. The RioRepository provider saved by the
 * constructor or create is resolved on each get call and the result is handed to newInstance,
 * which calls the repository constructor, so each request yields a separate repository.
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
public final class PromotionsRepositoryImpl_Factory implements Factory<PromotionsRepositoryImpl> {
  private final Provider<RioRepository> rioRepositoryProvider;

  public PromotionsRepositoryImpl_Factory(Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public PromotionsRepositoryImpl get() {
    return newInstance(rioRepositoryProvider.get());
  }

  public static PromotionsRepositoryImpl_Factory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new PromotionsRepositoryImpl_Factory(rioRepositoryProvider);
  }

  /**
   * Takes the dependency directly, skipping the provider, for callers that already hold a
   * RioRepository.
   */
  public static PromotionsRepositoryImpl newInstance(RioRepository rioRepository) {
    return new PromotionsRepositoryImpl(rioRepository);
  }
}
