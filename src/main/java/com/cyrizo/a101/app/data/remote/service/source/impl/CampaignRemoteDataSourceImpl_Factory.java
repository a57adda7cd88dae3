/*
 * Hands Dagger new CampaignRemoteDataSourceImpl objects, each built from a campaign service and
 * the preference helper obtained through providers held by the factory. The factory keeps no built
 * instance, so repeated get calls return distinct data sources.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.CampaignService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignRemoteDataSourceImpl_Factory implements Factory<CampaignRemoteDataSourceImpl> {
  public final Provider<CampaignService> campaignServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public CampaignRemoteDataSourceImpl_Factory(
      Provider<CampaignService> campaignServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Neither provider is checked here; a null provider only shows up as a NullPointerException
    // when get is called.
    this.campaignServiceProvider = campaignServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CampaignRemoteDataSourceImpl get() {
    // The campaign service provider is queried before the preference provider because arguments
    // are evaluated left to right.
    return newInstance(campaignServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static CampaignRemoteDataSourceImpl_Factory create(
      Provider<CampaignService> campaignServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new CampaignRemoteDataSourceImpl_Factory(campaignServiceProvider, preferenceHelperProvider);
  }

  public static CampaignRemoteDataSourceImpl newInstance(CampaignService campaignService,
      PreferenceHelperImp preferenceHelper) {
    return new CampaignRemoteDataSourceImpl(campaignService, preferenceHelper);
  }
}
