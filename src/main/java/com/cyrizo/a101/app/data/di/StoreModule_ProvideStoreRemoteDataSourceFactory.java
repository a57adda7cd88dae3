/*
 * Creates a StoreRemoteDataSource from a StoreService alone, with no preference helper, by calling
 * StoreModule.provideStoreRemoteDataSource with the service resolved in get().
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.StoreService;
import com.cyrizo.a101.app.data.remote.service.source.StoreRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Named appears in the qualifier metadata; any name is resolved outside this class.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StoreModule_ProvideStoreRemoteDataSourceFactory implements Factory<StoreRemoteDataSource> {
  public final StoreModule module;

  public final Provider<StoreService> serviceProvider;

  public StoreModule_ProvideStoreRemoteDataSourceFactory(StoreModule module,
      Provider<StoreService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StoreRemoteDataSource get() {
    return provideStoreRemoteDataSource(module, serviceProvider.get());
  }

  public static StoreModule_ProvideStoreRemoteDataSourceFactory create(StoreModule module,
      Provider<StoreService> serviceProvider) {
    return new StoreModule_ProvideStoreRemoteDataSourceFactory(module, serviceProvider);
  }

  public static StoreRemoteDataSource provideStoreRemoteDataSource(StoreModule instance,
      StoreService service) {
    // This throws NullPointerException when the module returns null, so no injected field receives
    // a null data source by this route.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRemoteDataSource(service));
  }
}
