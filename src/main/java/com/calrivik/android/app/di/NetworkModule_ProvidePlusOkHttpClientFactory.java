/*
 * Builds the OkHttpClient from NetworkModule.providePlusOkHttpClient, passing it a
 * ChuckerInterceptor and an Authenticator taken from two injected providers. Each get() resolves
 * both providers and calls the module again. This class keeps no built client, so the singleton
 * scope recorded on it is not enforced here.
 */
package com.calrivik.android.app.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

/**
 * The qualifier list names the PlusOkHttpClient binding and the PlusAccessTokenAuthenticator
 * binding, which is the one the authenticator factory produces.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.calrivik.android.common.util.PlusOkHttpClient",
    "com.calrivik.android.common.util.PlusAccessTokenAuthenticator"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePlusOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<ChuckerInterceptor> interceptorProvider;

  // Must yield the Authenticator bound under PlusAccessTokenAuthenticator.
  public final Provider<Authenticator> authenticatorProvider;

  public NetworkModule_ProvidePlusOkHttpClientFactory(
      Provider<ChuckerInterceptor> interceptorProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor is resolved before the
    // authenticator.
    return providePlusOkHttpClient(interceptorProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvidePlusOkHttpClientFactory create(
      Provider<ChuckerInterceptor> interceptorProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new NetworkModule_ProvidePlusOkHttpClientFactory(interceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient providePlusOkHttpClient(ChuckerInterceptor interceptor,
      Authenticator authenticator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlusOkHttpClient(interceptor, authenticator));
  }
}
