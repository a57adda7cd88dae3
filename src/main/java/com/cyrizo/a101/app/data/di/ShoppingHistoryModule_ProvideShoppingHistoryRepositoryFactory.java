/*
 * Produces a ShoppingHistoryRepository from a ShoppingHistoryRemoteDataSource via
 * ShoppingHistoryModule.provideShoppingHistoryRepository. The data source is taken from its
 * provider each time get() runs, and the module's result must be non-null or a
 * NullPointerException is thrown.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.ShoppingHistoryRemoteDataSource;
import com.cyrizo.a101.app.data.repository.ShoppingHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata has no value, so every request calls the module again and nothing is shared
 * between callers here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingHistoryModule_ProvideShoppingHistoryRepositoryFactory implements Factory<ShoppingHistoryRepository> {
  public final ShoppingHistoryModule module;

  public final Provider<ShoppingHistoryRemoteDataSource> sourceProvider;

  public ShoppingHistoryModule_ProvideShoppingHistoryRepositoryFactory(
      ShoppingHistoryModule module, Provider<ShoppingHistoryRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingHistoryRepository get() {
    // The source is resolved first, so any failure while building the data source stops the call
    // before the module method is reached.
    return provideShoppingHistoryRepository(module, sourceProvider.get());
  }

  public static ShoppingHistoryModule_ProvideShoppingHistoryRepositoryFactory create(
      ShoppingHistoryModule module, Provider<ShoppingHistoryRemoteDataSource> sourceProvider) {
    return new ShoppingHistoryModule_ProvideShoppingHistoryRepositoryFactory(module, sourceProvider);
  }

  public static ShoppingHistoryRepository provideShoppingHistoryRepository(
      ShoppingHistoryModule instance, ShoppingHistoryRemoteDataSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingHistoryRepository(source));
  }
}
