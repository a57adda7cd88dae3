/*
 * Assembles an OkHttpClient from two interceptors, an InfoInterceptor and a ChuckerInterceptor,
 * each obtained from its own provider when get() runs. Both go to provideOkHttpClient on the
 * NetworkModule singleton. The qualifiers listed match those on the two interceptor factories,
 * which links this client to those specific bindings.
 */
package com.cyrizo.a101.app.data.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.cyrizo.a101.app.data.remote.service.InfoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * No scope is recorded. Because get() resolves both interceptors and calls the module each time,
 * every call can yield a separate client unless the component holding this factory scopes it.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.cyrizo.a101.app.data.di.A101PlusOkHttpClient",
  "com.cyrizo.a101.app.data.di.A101PlusInfoInterceptor",
  "com.cyrizo.a101.app.data.di.A101PlusChuckerInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<InfoInterceptor> infoInterceptorProvider;

  public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<InfoInterceptor> infoInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.infoInterceptorProvider = infoInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The InfoInterceptor is resolved before the ChuckerInterceptor, following Java's
    // left-to-right argument evaluation, and the module receives them in that order.
    return provideOkHttpClient(infoInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<InfoInterceptor> infoInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(infoInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(InfoInterceptor infoInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(infoInterceptor, chuckerInterceptor));
  }
}
