/*
 * Creates the WawlabsBarcodeService by handing the DefaultOkHttpClient-qualified OkHttpClient to
 * NetworkModule.provideWawlabsBarcodeRetrofit. It shares that client binding with the other
 * Wawlabs services in this package. Each get() resolves the client and calls the module anew.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.online.WawlabsBarcodeService;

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
public final class NetworkModule_ProvideWawlabsBarcodeRetrofitFactory implements Factory<WawlabsBarcodeService> {
  // Must yield the default client, not the PlusOkHttpClient one.
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWawlabsBarcodeRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WawlabsBarcodeService get() {
    return provideWawlabsBarcodeRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideWawlabsBarcodeRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWawlabsBarcodeRetrofitFactory(clientProvider);
  }

  public static WawlabsBarcodeService provideWawlabsBarcodeRetrofit(OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWawlabsBarcodeRetrofit(client));
  }
}
