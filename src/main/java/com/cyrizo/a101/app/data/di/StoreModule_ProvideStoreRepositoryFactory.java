/*
 * Wraps StoreModule.provideStoreRepository as an injectable provider: get() resolves a
 * StoreRemoteDataSource, passes it to the module and returns the non-null repository. Nothing is
 * cached, so each call reaches both the source provider and the module again.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.StoreRemoteDataSource;
import com.cyrizo.a101.app.data.repository.StoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  public final StoreModule module;

  public final Provider<StoreRemoteDataSource> sourceProvider;

  public StoreModule_ProvideStoreRepositoryFactory(StoreModule module,
      Provider<StoreRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, sourceProvider.get());
  }

  /**
   * This gives the same result as the constructor; both only keep the module and provider
   * references for later get() calls.
   */
  public static StoreModule_ProvideStoreRepositoryFactory create(StoreModule module,
      Provider<StoreRemoteDataSource> sourceProvider) {
    return new StoreModule_ProvideStoreRepositoryFactory(module, sourceProvider);
  }

  public static StoreRepository provideStoreRepository(StoreModule instance,
      StoreRemoteDataSource source) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRepository(source));
  }
}
