/*
 * Supplies the HadiService that NetworkModule builds from an OkHttpClient. Unlike the Persona and
 * Retrofit factories, its qualifier metadata names PlusOkHttpClient. The Singleton scope metadata
 * lets the component share one service.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.plus.hadi.HadiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.calrivik.android.common.util.PlusOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideHadiRetrofitFactory implements Factory<HadiService> {
  /**
   * The client is fetched when get() runs, so the service is tied to whatever client that provider
   * returns at that moment.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideHadiRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HadiService get() {
    return provideHadiRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHadiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    // create() makes a new factory on each call, because each one holds its own client provider.
    return new NetworkModule_ProvideHadiRetrofitFactory(okHttpClientProvider);
  }

  public static HadiService provideHadiRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null, so injected HadiService
    // references are never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHadiRetrofit(okHttpClient));
  }
}
