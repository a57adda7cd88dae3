/*
 * Gives Dagger StoreRemoteDataSourceImpl objects, each wrapping the store service produced by the
 * stored provider.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.StoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreRemoteDataSourceImpl_Factory implements Factory<StoreRemoteDataSourceImpl> {
  /**
   * Read on each get; a null value here fails only at that point.
   */
  public final Provider<StoreService> storeServiceProvider;

  public StoreRemoteDataSourceImpl_Factory(Provider<StoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public StoreRemoteDataSourceImpl get() {
    // Resolves the service anew and constructs a new data source on every call; no instance is
    // kept.
    return newInstance(storeServiceProvider.get());
  }

  public static StoreRemoteDataSourceImpl_Factory create(
      Provider<StoreService> storeServiceProvider) {
    return new StoreRemoteDataSourceImpl_Factory(storeServiceProvider);
  }

  /**
   * Wraps an already obtained service without going through the provider.
   */
  public static StoreRemoteDataSourceImpl newInstance(StoreService storeService) {
    return new StoreRemoteDataSourceImpl(storeService);
  }
}
