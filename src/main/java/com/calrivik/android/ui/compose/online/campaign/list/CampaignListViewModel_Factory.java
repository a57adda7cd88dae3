/*
 * Builds CampaignListViewModel instances for Dagger from three dependency providers. The
 * constructor only stores the providers. Each get() call reads a value from every provider and
 * passes them to newInstance, which forwards them unchanged to the view model constructor.
 * create() wraps the providers into a factory, while newInstance serves callers that already hold
 * the dependencies.
 */
package com.calrivik.android.ui.compose.online.campaign.list;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.GetPromotionsUseCase;
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignListViewModel_Factory implements Factory<CampaignListViewModel> {
  /**
   * The providers are kept for the factory's lifetime and are not read until get() runs, so
   * building the factory never resolves a dependency.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

  public final Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider;

  public CampaignListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.getSearchWithCartUseCaseProvider = getSearchWithCartUseCaseProvider;
  }

  @Override
  public CampaignListViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a dependency
    // depends on how that binding is scoped. The argument order here must match newInstance.
    return newInstance(savedStateHandleProvider.get(), getPromotionsUseCaseProvider.get(), getSearchWithCartUseCaseProvider.get());
  }

  /**
   * Allocates a new factory on each call; unlike the key-set factory, nothing is cached.
   */
  public static CampaignListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider) {
    return new CampaignListViewModel_Factory(savedStateHandleProvider, getPromotionsUseCaseProvider, getSearchWithCartUseCaseProvider);
  }

  /**
   * Parameters follow the view model constructor's order: saved state, promotions use case,
   * search-with-cart use case. A new constructor dependency means updating this method, get(),
   * create() and the fields together.
   */
  public static CampaignListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPromotionsUseCase getPromotionsUseCase,
      GetSearchWithCartUseCase getSearchWithCartUseCase) {
    return new CampaignListViewModel(savedStateHandle, getPromotionsUseCase, getSearchWithCartUseCase);
  }
}
