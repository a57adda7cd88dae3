/*
 * Builds a Retrofit instance through NetworkModule from an OkHttpClient; the qualifier metadata
 * names DefaultOkHttpClient. The Singleton scope metadata lets the component keep one Retrofit,
 * even though each get() here builds another.
 */
package com.calrivik.android.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.calrivik.android.common.util.DefaultOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideGoogleRetrofitFactory implements Factory<Retrofit> {
  /**
   * The client is fetched on each get(), so building a Retrofit also resolves, and may create, the
   * OkHttpClient.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideGoogleRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideGoogleRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideGoogleRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    // create() makes a new factory on each call, because each one holds its own client provider.
    return new NetworkModule_ProvideGoogleRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideGoogleRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null, so no null Retrofit enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGoogleRetrofit(okHttpClient));
  }
}
