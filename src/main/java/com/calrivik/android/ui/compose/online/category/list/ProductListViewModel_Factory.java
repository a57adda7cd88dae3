/*
 * Creates ProductListViewModel instances for Dagger from eleven providers, one per constructor
 * argument. get() resolves every provider anew and passes the results to newInstance, which calls
 * the view model constructor with them in the same fixed order. create() is the static way to
 * build the factory from providers. newInstance lets a caller that already holds all eleven
 * dependencies construct the view model without providers. Adding, removing or reordering a view
 * model constructor parameter requires matching changes to the fields, the constructor, create(),
 * get() and newInstance.
 */
package com.calrivik.android.ui.compose.online.category.list;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetTreeByIdUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetCampaignItemsUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  /**
   * These fields are public and final: they are set once in the constructor and read only in
   * get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<OnlinePaginationSearchUseCase> onlinePaginationSearchUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<GetCampaignItemsUseCase> getCampaignItemsUseCaseProvider;

  public final Provider<GetTreeByIdUseCase> getTreeByIdUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ProductListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnlinePaginationSearchUseCase> onlinePaginationSearchUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetCampaignItemsUseCase> getCampaignItemsUseCaseProvider,
      Provider<GetTreeByIdUseCase> getTreeByIdUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<Gson> gsonProvider) {
    // Each provider is stored as given and is not checked for null. A null provider would fail
    // only when get() calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onlinePaginationSearchUseCaseProvider = onlinePaginationSearchUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.getCampaignItemsUseCaseProvider = getCampaignItemsUseCaseProvider;
    this.getTreeByIdUseCaseProvider = getTreeByIdUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Providers are called left to right in constructor order, each one on every call, so two
    // calls to get() yield two separate view models. A provider that throws stops creation before
    // the view model constructor runs.
    return newInstance(savedStateHandleProvider.get(), onlinePaginationSearchUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), getCampaignItemsUseCaseProvider.get(), getTreeByIdUseCaseProvider.get(), rioRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), personaRepositoryProvider.get(), getPersonaRecommendationUseCaseProvider.get(), gsonProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same eleven providers in the same order.
   */
  public static ProductListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnlinePaginationSearchUseCase> onlinePaginationSearchUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetCampaignItemsUseCase> getCampaignItemsUseCaseProvider,
      Provider<GetTreeByIdUseCase> getTreeByIdUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new ProductListViewModel_Factory(savedStateHandleProvider, onlinePaginationSearchUseCaseProvider, getUserFavoritesUseCaseProvider, upsertFavoriteUseCaseProvider, getCampaignItemsUseCaseProvider, getTreeByIdUseCaseProvider, rioRepositoryProvider, firebaseAnalyticsHelperProvider, personaRepositoryProvider, getPersonaRecommendationUseCaseProvider, gsonProvider);
  }

  /**
   * Takes already resolved dependencies and performs no provider lookups. The argument order here
   * must match the view model constructor, which the compiler checks only by type.
   */
  public static ProductListViewModel newInstance(SavedStateHandle savedStateHandle,
      OnlinePaginationSearchUseCase onlinePaginationSearchUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase,
      UpsertFavoriteUseCase upsertFavoriteUseCase,
      GetCampaignItemsUseCase getCampaignItemsUseCase,
      GetTreeByIdUseCase getTreeByIdUseCase, RioRepository rioRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, PersonaRepository personaRepository,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase, Gson gson) {
    // Returns a new instance on every call, and the factory keeps no reference to it.
    return new ProductListViewModel(savedStateHandle, onlinePaginationSearchUseCase, getUserFavoritesUseCase, upsertFavoriteUseCase, getCampaignItemsUseCase, getTreeByIdUseCase, rioRepository, firebaseAnalyticsHelper, personaRepository, getPersonaRecommendationUseCase, gson);
  }
}
