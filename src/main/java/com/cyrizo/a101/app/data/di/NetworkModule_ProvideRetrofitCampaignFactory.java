/*
 * Builds a second Retrofit the same way as the auth variant, from an OkHttpClient and a base URL
 * string. Its base URL binding carries the CampaignBaseUrlSource qualifier instead of
 * BaseUrlSource, so it takes its URL from a different binding while the client qualifier stays
 * A101PlusOkHttpClient.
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
    "com.cyrizo.a101.app.data.di.CampaignBaseUrlSource"
})
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitCampaignFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  // Yields the base URL string. Whatever it returns is passed unchanged to the module; this
  // factory neither checks nor normalises it.
  public final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitCampaignFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitCampaign(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitCampaignFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitCampaignFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitCampaign(OkHttpClient okHttpClient, String baseUrl) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitCampaign(okHttpClient, baseUrl));
  }
}
