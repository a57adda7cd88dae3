/*
 * Builds the OkHttpClient through NetworkModule from the ChuckerInterceptor, and its qualifier
 * metadata names DefaultOkHttpClient. The chain runs Application to interceptor to client, and the
 * Retrofit and Persona factories take that client. The Singleton scope metadata lets the component
 * keep one client.
 */
package com.calrivik.android.app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.calrivik.android.common.util.DefaultOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The interceptor is resolved on each get(), so creating a client may also create the
   * interceptor the first time.
   */
  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // create() makes a new factory on each call, because each one holds its own interceptor
    // provider.
    return new NetworkModule_ProvideOkHttpClientFactory(chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ChuckerInterceptor chuckerInterceptor) {
    // Throws NullPointerException if NetworkModule returns null, so a missing client fails here
    // and not at the first request.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(chuckerInterceptor));
  }
}
