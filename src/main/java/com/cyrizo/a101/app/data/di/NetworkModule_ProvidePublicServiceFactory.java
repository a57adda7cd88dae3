/*
 * Yields the PublicService that PublicModule_ProvidePublicRemoteDataSourceFactory further down
 * takes as input. NetworkModule.providePublicService makes it from a Retrofit fetched on each
 * get().
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.PublicService;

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
public final class NetworkModule_ProvidePublicServiceFactory implements Factory<PublicService> {
  /**
   * Resolved lazily: the Retrofit is not obtained at construction, only when get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePublicServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicService get() {
    return providePublicService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePublicServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePublicServiceFactory(retrofitProvider);
  }

  public static PublicService providePublicService(Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null, so no null service is returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicService(retrofit));
  }
}
