/*
 * Hands out a ShoppingHistoryService built by NetworkModule.provideShoppingHistoryService from the
 * Retrofit its provider returns. It follows the same pattern as the other single-Retrofit service
 * factories in this package.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideShoppingHistoryServiceFactory implements Factory<ShoppingHistoryService> {
  /**
   * Only stored by the constructor. The Retrofit is fetched each time get() runs, so any failure
   * in the provider shows up then, not at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideShoppingHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShoppingHistoryService get() {
    return provideShoppingHistoryService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideShoppingHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideShoppingHistoryServiceFactory(retrofitProvider);
  }

  public static ShoppingHistoryService provideShoppingHistoryService(Retrofit retrofit) {
    // Rejects a null service with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShoppingHistoryService(retrofit));
  }
}
