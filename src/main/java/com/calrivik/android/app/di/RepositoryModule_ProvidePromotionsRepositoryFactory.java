/*
 * Builds a PromotionsRepository from a RioRepository through RepositoryModule.INSTANCE. The
 * RioRepository Provider is stored at construction but is only asked for a value inside get().
 * get() passes that value to the static provide method, which null-checks the module's result.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.domain.repository.PromotionsRepository;
import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded here only as scope metadata; get() builds a new result on every call and
 * keeps none.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePromotionsRepositoryFactory implements Factory<PromotionsRepository> {
  public final Provider<RioRepository> rioRepositoryProvider;

  public RepositoryModule_ProvidePromotionsRepositoryFactory(
      Provider<RioRepository> rioRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public PromotionsRepository get() {
    return providePromotionsRepository(rioRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePromotionsRepositoryFactory create(
      Provider<RioRepository> rioRepositoryProvider) {
    return new RepositoryModule_ProvidePromotionsRepositoryFactory(rioRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static PromotionsRepository providePromotionsRepository(RioRepository rioRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE
        .providePromotionsRepository(rioRepository));
  }
}
