/*
 * Produces the WawLabsDashboardSearchService from the OkHttpClient bound under
 * DefaultOkHttpClient, through NetworkModule.provideWawLabsDashboardRetrofit. It takes the default
 * client, not the Plus client built with the token authenticator. Each get() pulls the client from
 * its provider and calls the module again.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchService;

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
public final class NetworkModule_ProvideWawLabsDashboardRetrofitFactory implements Factory<WawLabsDashboardSearchService> {
  // Must yield the DefaultOkHttpClient-qualified client named in the metadata.
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWawLabsDashboardRetrofitFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WawLabsDashboardSearchService get() {
    return provideWawLabsDashboardRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvideWawLabsDashboardRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWawLabsDashboardRetrofitFactory(clientProvider);
  }

  public static WawLabsDashboardSearchService provideWawLabsDashboardRetrofit(
      OkHttpClient client) {
    // A null module result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWawLabsDashboardRetrofit(client));
  }
}
