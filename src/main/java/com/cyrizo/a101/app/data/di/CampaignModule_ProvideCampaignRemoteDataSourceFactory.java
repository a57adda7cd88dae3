/*
 * Builds a CampaignRemoteDataSource from a CampaignService and a PreferenceHelperImp by calling
 * CampaignModule.provideCampaignRemoteDataSource. The module object and both providers are fixed
 * when the factory is made, usually through create. get pulls one service and one preference
 * helper and forwards them through the static provide method, which can also be called directly
 * with ready-made arguments. The binding is marked with the javax.inject.Named qualifier.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.CampaignService;
import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignModule_ProvideCampaignRemoteDataSourceFactory implements Factory<CampaignRemoteDataSource> {
  public final CampaignModule module;

  public final Provider<CampaignService> campaignServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public CampaignModule_ProvideCampaignRemoteDataSourceFactory(CampaignModule module,
      Provider<CampaignService> campaignServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.module = module;
    this.campaignServiceProvider = campaignServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CampaignRemoteDataSource get() {
    // The service is obtained before the preference helper; if the first get throws, the second
    // provider is never asked.
    return provideCampaignRemoteDataSource(module, campaignServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static CampaignModule_ProvideCampaignRemoteDataSourceFactory create(CampaignModule module,
      Provider<CampaignService> campaignServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // A new factory each time; the passed providers are stored as given.
    return new CampaignModule_ProvideCampaignRemoteDataSourceFactory(module, campaignServiceProvider, preferenceHelperProvider);
  }

  public static CampaignRemoteDataSource provideCampaignRemoteDataSource(CampaignModule instance,
      CampaignService campaignService, PreferenceHelperImp preferenceHelperImp) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignRemoteDataSource(campaignService, preferenceHelperImp));
  }
}
