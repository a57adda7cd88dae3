/*
 * Builds OnlineSearchViewModel instances from fourteen dependency providers. The constructor
 * stores one provider per dependency. get() asks each provider for a value and hands the fourteen
 * values to newInstance, which passes them to the view model constructor in the same order.
 * create() builds the factory from the same providers, and newInstance can be called directly when
 * the dependencies are already at hand. The factory keeps no state besides the providers and
 * checks nothing itself. A provider that returns null hands that null straight to the view model
 * constructor.
 */
package com.calrivik.android.ui.compose.online.search;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.ClearOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.GetOnlineSearchKeywordsUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.RemoveOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.SaveOnlineSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.online.OnlinePaginationSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineSearchViewModel_Factory implements Factory<OnlineSearchViewModel> {
  /**
   * Resolved anew on every get(), so each view model receives whatever handle this provider
   * returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the paginated search use case, passed as the second constructor argument.
   */
  public final Provider<OnlinePaginationSearchUseCase> onlinePaginationSearchUseCaseProvider;

  /**
   * This and the next three providers supply the save, remove, read and clear keyword use cases,
   * passed third through sixth.
   */
  public final Provider<SaveOnlineSearchKeywordUseCase> saveOnlineSearchKeywordUseCaseProvider;

  public final Provider<RemoveOnlineSearchKeywordUseCase> removeOnlineSearchKeywordUseCaseProvider;

  public final Provider<GetOnlineSearchKeywordsUseCase> getOnlineSearchKeywordsUseCaseProvider;

  public final Provider<ClearOnlineSearchKeywordUseCase> clearOnlineSearchKeywordUseCaseProvider;

  /**
   * This and the next provider supply the favorite upsert and user-favorites use cases, passed
   * seventh and eighth.
   */
  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  /**
   * The RioRepository and PersonaRepository providers feed the ninth and tenth arguments.
   */
  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  /**
   * FirebaseAnalyticsHelper and AnalyticsTracker fill the eleventh and twelfth arguments.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This and the next provider feed the thirteenth and fourteenth arguments, the last ones the
   * view model takes.
   */
  public final Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so building the factory
   * creates none of the dependencies.
   */
  public OnlineSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnlinePaginationSearchUseCase> onlinePaginationSearchUseCaseProvider,
      Provider<SaveOnlineSearchKeywordUseCase> saveOnlineSearchKeywordUseCaseProvider,
      Provider<RemoveOnlineSearchKeywordUseCase> removeOnlineSearchKeywordUseCaseProvider,
      Provider<GetOnlineSearchKeywordsUseCase> getOnlineSearchKeywordsUseCaseProvider,
      Provider<ClearOnlineSearchKeywordUseCase> clearOnlineSearchKeywordUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onlinePaginationSearchUseCaseProvider = onlinePaginationSearchUseCaseProvider;
    this.saveOnlineSearchKeywordUseCaseProvider = saveOnlineSearchKeywordUseCaseProvider;
    this.removeOnlineSearchKeywordUseCaseProvider = removeOnlineSearchKeywordUseCaseProvider;
    this.getOnlineSearchKeywordsUseCaseProvider = getOnlineSearchKeywordsUseCaseProvider;
    this.clearOnlineSearchKeywordUseCaseProvider = clearOnlineSearchKeywordUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.wawlabsKapidaSearchProductEventUseCaseProvider = wawlabsKapidaSearchProductEventUseCaseProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
  }

  @Override
  public OnlineSearchViewModel get() {
    // Each provider's get() is called in parameter order on every call. Two calls to this method
    // therefore ask every provider twice, and whether they return the same objects depends on the
    // providers. Adding or removing a view model dependency means changing the fields,
    // constructor, create(), get() and newInstance() together, because all five spell out the same
    // fourteen values.
    return newInstance(savedStateHandleProvider.get(), onlinePaginationSearchUseCaseProvider.get(), saveOnlineSearchKeywordUseCaseProvider.get(), removeOnlineSearchKeywordUseCaseProvider.get(), getOnlineSearchKeywordsUseCaseProvider.get(), clearOnlineSearchKeywordUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), rioRepositoryProvider.get(), personaRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), analyticsTrackerProvider.get(), wawlabsKapidaSearchProductEventUseCaseProvider.get(), getPersonaRecommendationUseCaseProvider.get());
  }

  /**
   * Does nothing beyond the constructor, so each call returns a new factory holding the given
   * providers.
   */
  public static OnlineSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnlinePaginationSearchUseCase> onlinePaginationSearchUseCaseProvider,
      Provider<SaveOnlineSearchKeywordUseCase> saveOnlineSearchKeywordUseCaseProvider,
      Provider<RemoveOnlineSearchKeywordUseCase> removeOnlineSearchKeywordUseCaseProvider,
      Provider<GetOnlineSearchKeywordsUseCase> getOnlineSearchKeywordsUseCaseProvider,
      Provider<ClearOnlineSearchKeywordUseCase> clearOnlineSearchKeywordUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider) {
    return new OnlineSearchViewModel_Factory(savedStateHandleProvider, onlinePaginationSearchUseCaseProvider, saveOnlineSearchKeywordUseCaseProvider, removeOnlineSearchKeywordUseCaseProvider, getOnlineSearchKeywordsUseCaseProvider, clearOnlineSearchKeywordUseCaseProvider, upsertFavoriteUseCaseProvider, getUserFavoritesUseCaseProvider, rioRepositoryProvider, personaRepositoryProvider, firebaseAnalyticsHelperProvider, analyticsTrackerProvider, wawlabsKapidaSearchProductEventUseCaseProvider, getPersonaRecommendationUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, which lets a caller build the view model without
   * any providers.
   */
  public static OnlineSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      OnlinePaginationSearchUseCase onlinePaginationSearchUseCase,
      SaveOnlineSearchKeywordUseCase saveOnlineSearchKeywordUseCase,
      RemoveOnlineSearchKeywordUseCase removeOnlineSearchKeywordUseCase,
      GetOnlineSearchKeywordsUseCase getOnlineSearchKeywordsUseCase,
      ClearOnlineSearchKeywordUseCase clearOnlineSearchKeywordUseCase,
      UpsertFavoriteUseCase upsertFavoriteUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase, RioRepository rioRepository,
      PersonaRepository personaRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      AnalyticsTracker analyticsTracker,
      WawlabsKapidaSearchProductEventUseCase wawlabsKapidaSearchProductEventUseCase,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase) {
    // Passes the arguments to the view model constructor unchanged and in the order they were
    // received.
    return new OnlineSearchViewModel(savedStateHandle, onlinePaginationSearchUseCase, saveOnlineSearchKeywordUseCase, removeOnlineSearchKeywordUseCase, getOnlineSearchKeywordsUseCase, clearOnlineSearchKeywordUseCase, upsertFavoriteUseCase, getUserFavoritesUseCase, rioRepository, personaRepository, firebaseAnalyticsHelper, analyticsTracker, wawlabsKapidaSearchProductEventUseCase, getPersonaRecommendationUseCase);
  }
}
