/*
 * Builds a FaqService from a Retrofit instance through provideFaqService on the NetworkModule
 * singleton. The FaqService type it returns is the input type taken by the FAQ remote data source
 * factory.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.FaqService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope appears only as metadata. get() itself calls the module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideFaqServiceFactory implements Factory<FaqService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFaqServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqService get() {
    return provideFaqService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFaqServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFaqServiceFactory(retrofitProvider);
  }

  public static FaqService provideFaqService(Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFaqService(retrofit));
  }
}
