/*
 * Builds a CampaignService from a Retrofit instance. get() resolves the Retrofit from its provider
 * and passes it to provideCampaignService on the NetworkModule singleton.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.CampaignService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope is declared only in this metadata. get() performs no caching and asks the module
 * for a CampaignService on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCampaignServiceFactory implements Factory<CampaignService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCampaignServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignService get() {
    return provideCampaignService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCampaignServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCampaignServiceFactory(retrofitProvider);
  }

  public static CampaignService provideCampaignService(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null service fail immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCampaignService(retrofit));
  }
}
