/*
 * Supplies a ShoppingHistoryRemoteDataSource by combining a ShoppingHistoryService and a
 * PreferenceHelperImp, each pulled from its provider, in
 * ShoppingHistoryModule.provideShoppingHistoryRemoteDataSource. The instance path through get()
 * and the static provideShoppingHistoryRemoteDataSource path end in the same null check, so both
 * report a null module result the same way.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService;
import com.cyrizo.a101.app.data.remote.service.source.ShoppingHistoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata lists javax.inject.Named for this binding; this class neither holds nor
 * checks the name itself.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ShoppingHistoryModule_ProvideShoppingHistoryRemoteDataSourceFactory implements Factory<ShoppingHistoryRemoteDataSource> {
  public final ShoppingHistoryModule module;

  public final Provider<ShoppingHistoryService> serviceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public ShoppingHistoryModule_ProvideShoppingHistoryRemoteDataSourceFactory(
      ShoppingHistoryModule module, Provider<ShoppingHistoryService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ShoppingHistoryRemoteDataSource get() {
    // Both providers are called on every get(), so if a provider creates new objects, each call
    // gets a new service and a new helper.
    return provideShoppingHistoryRemoteDataSource(module, serviceProvider.get(), preferenceHelperProvider.get());
  }

  public static ShoppingHistoryModule_ProvideShoppingHistoryRemoteDataSourceFactory create(
      ShoppingHistoryModule module, Provider<ShoppingHistoryService> serviceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new ShoppingHistoryModule_ProvideShoppingHistoryRemoteDataSourceFactory(module, serviceProvider, preferenceHelperProvider);
  }

  public static ShoppingHistoryRemoteDataSource provideShoppingHistoryRemoteDataSource(
      ShoppingHistoryModule instance, ShoppingHistoryService service,
      PreferenceHelperImp preferenceHelper) {
    // The module receives exactly the values resolved in get(); a null argument goes to the module
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingHistoryRemoteDataSource(service, preferenceHelper));
  }
}
