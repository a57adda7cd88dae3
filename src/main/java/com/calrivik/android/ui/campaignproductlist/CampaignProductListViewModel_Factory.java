/*
 * Creates CampaignProductListViewModel for Dagger. The five providers are stored at construction,
 * and get takes one instance from each and passes them to newInstance. create is the static entry
 * point for building the factory. newInstance builds the view model from objects that are already
 * resolved, with no providers involved. Every call to get constructs a new view model whose
 * dependencies are whatever the providers return at that time.
 */
package com.calrivik.android.ui.campaignproductlist;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;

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
    "rawtypes"
})
public final class CampaignProductListViewModel_Factory implements Factory<CampaignProductListViewModel> {
  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CampaignProductListViewModel_Factory(
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.getSearchWithCartUseCaseProvider = getSearchWithCartUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CampaignProductListViewModel get() {
    // The providers are queried here rather than in the constructor, so dependencies are resolved
    // only when a view model is requested. The argument order must match the
    // CampaignProductListViewModel constructor.
    return newInstance(updateItemsUseCaseProvider.get(), getSearchWithCartUseCaseProvider.get(), personaRepositoryProvider.get(), savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }

  public static CampaignProductListViewModel_Factory create(
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CampaignProductListViewModel_Factory(updateItemsUseCaseProvider, getSearchWithCartUseCaseProvider, personaRepositoryProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  // This is a direct constructor call, so callers that already hold the five dependencies skip the
  // providers entirely.
  public static CampaignProductListViewModel newInstance(UpdateItemsUseCase updateItemsUseCase,
      GetSearchWithCartUseCase getSearchWithCartUseCase, PersonaRepository personaRepository,
      SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker) {
    return new CampaignProductListViewModel(updateItemsUseCase, getSearchWithCartUseCase, personaRepository, savedStateHandle, analyticsTracker);
  }
}
