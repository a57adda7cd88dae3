/*
 * Supplies the PersonaService that NetworkModule builds from the OkHttpClient whose qualifier
 * metadata names DefaultOkHttpClient. The Singleton scope metadata lets the component share one
 * service, even though each get() here builds a new one.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.persona.PersonaService;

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
public final class NetworkModule_ProvidePersonaRetrofitFactory implements Factory<PersonaService> {
  /**
   * The client is fetched on each get(), so building a service also resolves, and may create, the
   * OkHttpClient.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidePersonaRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PersonaService get() {
    return providePersonaRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePersonaRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    // create() makes a new factory on each call, because each one holds its own client provider.
    return new NetworkModule_ProvidePersonaRetrofitFactory(okHttpClientProvider);
  }

  public static PersonaService providePersonaRetrofit(OkHttpClient okHttpClient) {
    // Throws NullPointerException if NetworkModule returns null, so injected PersonaService
    // references are never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePersonaRetrofit(okHttpClient));
  }
}
