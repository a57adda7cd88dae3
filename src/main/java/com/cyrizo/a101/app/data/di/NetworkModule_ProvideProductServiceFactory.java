/*
 * Turns the Retrofit held by its provider into a ProductService via
 * NetworkModule.provideProductService, reached through the module's INSTANCE. The static helper
 * makes the same call for a Retrofit already in hand.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.ProductService;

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
public final class NetworkModule_ProvideProductServiceFactory implements Factory<ProductService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProductServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductServiceFactory(retrofitProvider);
  }

  public static ProductService provideProductService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductService(retrofit));
  }
}
