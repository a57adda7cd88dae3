/*
 * Assembles a Retrofit from two inputs, an OkHttpClient and a base URL string, by passing both to
 * NetworkModule.provideRetrofitAuth. It has the same shape as the campaign factory below. The
 * qualifiers recorded above tell apart which client, which URL source and which named binding are
 * involved. The service factories in this package each take a Retrofit as their only input.
 */
package com.cyrizo.a101.app.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "com.cyrizo.a101.app.data.di.A101PlusOkHttpClient",
    "com.cyrizo.a101.app.data.di.BaseUrlSource"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitAuthFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitAuthFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is queried before the base
    // URL provider on each call.
    return provideRetrofitAuth(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitAuthFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitAuth(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitAuth(okHttpClient, baseUrl));
  }
}
