/*
 * Builds the WawlabsOnlineService through NetworkModule.provideWawlabsOnlineRetrofit from the
 * DefaultOkHttpClient-qualified OkHttpClient. The barcode service in the same package takes that
 * same client binding. Every get() resolves the client anew and stores nothing.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.online.WawlabsOnlineService;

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
public final class NetworkModule_ProvideWawlabsOnlineRetrofitFactory implements Factory<WawlabsOnlineService> {
  // Resolves to the DefaultOkHttpClient binding.
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWawlabsOnlineRetrofitFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WawlabsOnlineService get() {
    return provideWawlabsOnlineRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideWawlabsOnlineRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWawlabsOnlineRetrofitFactory(clientProvider);
  }

  public static WawlabsOnlineService provideWawlabsOnlineRetrofit(OkHttpClient client) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWawlabsOnlineRetrofit(client));
  }
}
