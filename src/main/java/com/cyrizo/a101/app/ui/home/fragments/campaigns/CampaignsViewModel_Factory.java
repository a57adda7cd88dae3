/*
 * Builds CampaignsViewModel instances for Dagger. The constructor stores three providers. Each get
 * call takes one value from each provider and passes them to newInstance, which calls the view
 * model's constructor. create is the static way to build the factory, and newInstance can also be
 * called directly with dependencies that are already resolved.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.repository.CampaignRepository;
import com.cyrizo.a101.app.data.repository.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  // Providers are kept instead of values, so no dependency is resolved when the factory is built;
  // resolution happens only inside get.
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public CampaignsViewModel_Factory(Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CampaignsViewModel get() {
    // The providers are queried in constructor argument order: campaign repository, story
    // repository, then preference helper. If one of them throws, no view model is built.
    return newInstance(campaignRepositoryProvider.get(), storyRepositoryProvider.get(), preferenceHelperProvider.get());
  }

  public static CampaignsViewModel_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new CampaignsViewModel_Factory(campaignRepositoryProvider, storyRepositoryProvider, preferenceHelperProvider);
  }

  public static CampaignsViewModel newInstance(CampaignRepository campaignRepository,
      StoryRepository storyRepository, PreferenceHelperImp preferenceHelper) {
    return new CampaignsViewModel(campaignRepository, storyRepository, preferenceHelper);
  }
}
