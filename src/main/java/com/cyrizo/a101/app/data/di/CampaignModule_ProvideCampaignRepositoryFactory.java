/*
 * Produces a CampaignRepository by handing the CampaignRemoteDataSource from its provider to
 * CampaignModule.provideCampaignRepository. get asks the provider once per call. The static method
 * lets a caller pass its own data source and module. No qualifier is recorded, so this binding is
 * matched by type alone.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource;
import com.cyrizo.a101.app.data.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignModule_ProvideCampaignRepositoryFactory implements Factory<CampaignRepository> {
  public final CampaignModule module;

  public final Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider;

  public CampaignModule_ProvideCampaignRepositoryFactory(CampaignModule module,
      Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider) {
    this.module = module;
    this.campaignRemoteDataSourceProvider = campaignRemoteDataSourceProvider;
  }

  @Override
  public CampaignRepository get() {
    // Each get builds its repository around the data source returned by this provider call.
    return provideCampaignRepository(module, campaignRemoteDataSourceProvider.get());
  }

  public static CampaignModule_ProvideCampaignRepositoryFactory create(CampaignModule module,
      Provider<CampaignRemoteDataSource> campaignRemoteDataSourceProvider) {
    return new CampaignModule_ProvideCampaignRepositoryFactory(module, campaignRemoteDataSourceProvider);
  }

  public static CampaignRepository provideCampaignRepository(CampaignModule instance,
      CampaignRemoteDataSource campaignRemoteDataSource) {
    // A null from the module method is turned into a NullPointerException here, so the caller
    // never gets a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignRepository(campaignRemoteDataSource));
  }
}
