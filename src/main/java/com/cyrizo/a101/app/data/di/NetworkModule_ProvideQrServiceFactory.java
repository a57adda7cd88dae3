/*
 * Supplies a QrService by fetching a Retrofit from its provider on each get() and passing it to
 * NetworkModule.provideQrService.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.QrService;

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
public final class NetworkModule_ProvideQrServiceFactory implements Factory<QrService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQrServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrService get() {
    return provideQrService(retrofitProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so building the factory does not yet create any
   * Retrofit.
   */
  public static NetworkModule_ProvideQrServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQrServiceFactory(retrofitProvider);
  }

  public static QrService provideQrService(Retrofit retrofit) {
    // The null check turns a null module result into a NullPointerException at this point instead
    // of at a later use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQrService(retrofit));
  }
}
