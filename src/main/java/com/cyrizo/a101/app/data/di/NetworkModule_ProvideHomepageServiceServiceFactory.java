/*
 * Produces a HomepageService from a Retrofit instance. get() takes the Retrofit from its provider
 * and calls provideHomepageServiceService on the NetworkModule singleton; that HomepageService is
 * the type the homepage remote data source factory consumes.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.HomepageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singleton scope is only declared here. The class caches nothing, and each get() asks the
 * module for a service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHomepageServiceServiceFactory implements Factory<HomepageService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomepageServiceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomepageService get() {
    return provideHomepageServiceService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomepageServiceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomepageServiceServiceFactory(retrofitProvider);
  }

  public static HomepageService provideHomepageServiceService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomepageServiceService(retrofit));
  }
}
