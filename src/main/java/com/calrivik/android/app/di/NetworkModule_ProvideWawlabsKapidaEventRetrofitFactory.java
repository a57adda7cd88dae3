/*
 * Yields the WawlabsKapidaEventService by passing the DefaultOkHttpClient-qualified OkHttpClient
 * to NetworkModule.provideWawlabsKapidaEventRetrofit. The same default client binding also feeds
 * the Kapida search, dashboard, barcode and online services. get() resolves the client on every
 * call, and this class keeps no service.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventService;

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
public final class NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory implements Factory<WawlabsKapidaEventService> {
  // Resolves to the DefaultOkHttpClient binding listed in the metadata.
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WawlabsKapidaEventService get() {
    return provideWawlabsKapidaEventRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWawlabsKapidaEventRetrofitFactory(clientProvider);
  }

  public static WawlabsKapidaEventService provideWawlabsKapidaEventRetrofit(OkHttpClient client) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWawlabsKapidaEventRetrofit(client));
  }
}
