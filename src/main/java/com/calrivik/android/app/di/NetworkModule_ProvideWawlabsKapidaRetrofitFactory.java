/*
 * Supplies the WawlabsKapidaService by giving the DefaultOkHttpClient-qualified OkHttpClient to
 * NetworkModule.provideWawlabsKapidaRetrofit. The event service is built by a separate factory
 * from the same client binding. Each get() resolves the client and runs the module method again.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideWawlabsKapidaRetrofitFactory implements Factory<WawlabsKapidaService> {
  // Must supply the default client named in the qualifier metadata.
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWawlabsKapidaRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WawlabsKapidaService get() {
    return provideWawlabsKapidaRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideWawlabsKapidaRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWawlabsKapidaRetrofitFactory(clientProvider);
  }

  public static WawlabsKapidaService provideWawlabsKapidaRetrofit(OkHttpClient client) {
    // A null result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWawlabsKapidaRetrofit(client));
  }
}
