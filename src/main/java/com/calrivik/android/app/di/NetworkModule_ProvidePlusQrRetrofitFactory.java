/*
 * Turns the PlusOkHttpClient-qualified OkHttpClient into a PlusQrService through
 * NetworkModule.providePlusQrRetrofit. That client comes from the factory that receives the Plus
 * token authenticator, which gives the chain authenticator, then client, then service. Each get()
 * asks clientProvider again and stores no result.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.plus.plusqr.PlusQrService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePlusQrRetrofitFactory implements Factory<PlusQrService> {
  // Must resolve to the PlusOkHttpClient-qualified client, not the default one.
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidePlusQrRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PlusQrService get() {
    return providePlusQrRetrofit(clientProvider.get());
  }

  public static NetworkModule_ProvidePlusQrRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidePlusQrRetrofitFactory(clientProvider);
  }

  public static PlusQrService providePlusQrRetrofit(OkHttpClient client) {
    // A null from the module method fails here with NullPointerException and is not injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlusQrRetrofit(client));
  }
}
