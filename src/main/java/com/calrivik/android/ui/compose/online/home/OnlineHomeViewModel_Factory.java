/*
 * Builds OnlineHomeViewModel instances for Dagger from eleven providers covering the home page,
 * cart, favorites, repositories, analytics, persona profile, subscriptions and persona
 * recommendations. The constructor and create only store the providers, and nothing is resolved
 * until get. get calls each provider once and hands the eleven results to newInstance. newInstance
 * forwards them positionally to the view model constructor, so it can also build a view model from
 * dependencies that are already resolved.
 */
package com.calrivik.android.ui.compose.online.home;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.repository.StoryRepository;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase;
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase;
import com.calrivik.android.domain.usecase.superapp.GetHomePageUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class OnlineHomeViewModel_Factory implements Factory<OnlineHomeViewModel> {
  // All eleven provider fields are public and final. They are set once in the constructor and
  // never reassigned.
  public final Provider<GetHomePageUseCase> homePageUseCaseProvider;

  public final Provider<GetCartUseCase> cartUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<StoryRepository> storyRepositoryProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider;

  public final Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> personaRecommendationUseCaseProvider;

  // Stores the providers without calling them, so building the factory never triggers construction
  // of any dependency.
  public OnlineHomeViewModel_Factory(Provider<GetHomePageUseCase> homePageUseCaseProvider,
      Provider<GetCartUseCase> cartUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> personaRecommendationUseCaseProvider) {
    // Nothing checks the providers for null, so a null provider only fails, with a
    // NullPointerException, when get calls it.
    this.homePageUseCaseProvider = homePageUseCaseProvider;
    this.cartUseCaseProvider = cartUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.personaSetProfileUseCaseProvider = personaSetProfileUseCaseProvider;
    this.subscriptionsManageUseCaseProvider = subscriptionsManageUseCaseProvider;
    this.personaRecommendationUseCaseProvider = personaRecommendationUseCaseProvider;
  }

  // Called each time an OnlineHomeViewModel is requested from this factory.
  @Override
  public OnlineHomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in this order, once per
    // view model. If any provider throws, no view model is created and the exception reaches the
    // caller.
    return newInstance(homePageUseCaseProvider.get(), cartUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), rioRepositoryProvider.get(), storyRepositoryProvider.get(), personaRepositoryProvider.get(), analyticsHelperProvider.get(), personaSetProfileUseCaseProvider.get(), subscriptionsManageUseCaseProvider.get(), personaRecommendationUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor. Unlike the parameterless factories nearby,
  // it allocates a new factory on every call, because each factory keeps its own providers.
  public static OnlineHomeViewModel_Factory create(
      Provider<GetHomePageUseCase> homePageUseCaseProvider,
      Provider<GetCartUseCase> cartUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<PersonaSetProfileUseCase> personaSetProfileUseCaseProvider,
      Provider<SubscriptionsManageUseCase> subscriptionsManageUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> personaRecommendationUseCaseProvider) {
    return new OnlineHomeViewModel_Factory(homePageUseCaseProvider, cartUseCaseProvider, upsertFavoriteUseCaseProvider, getUserFavoritesUseCaseProvider, rioRepositoryProvider, storyRepositoryProvider, personaRepositoryProvider, analyticsHelperProvider, personaSetProfileUseCaseProvider, subscriptionsManageUseCaseProvider, personaRecommendationUseCaseProvider);
  }

  // Takes resolved dependencies rather than providers, in the same order as the provider fields.
  // The order must match the view model constructor's parameters because the arguments are passed
  // positionally.
  public static OnlineHomeViewModel newInstance(GetHomePageUseCase getHomePageUseCase,
      GetCartUseCase getCartUseCase, UpsertFavoriteUseCase upsertFavoriteUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase, RioRepository rioRepository,
      StoryRepository storyRepository, PersonaRepository personaRepository,
      FirebaseAnalyticsHelper analyticsHelper, PersonaSetProfileUseCase personaSetProfileUseCase,
      SubscriptionsManageUseCase subscriptionsManageUseCase,
      GetPersonaRecommendationUseCase personaRecommendationUseCase) {
    // Every call creates a new view model, because no caching happens in this factory.
    return new OnlineHomeViewModel(getHomePageUseCase, getCartUseCase, upsertFavoriteUseCase, getUserFavoritesUseCase, rioRepository, storyRepository, personaRepository, analyticsHelper, personaSetProfileUseCase, subscriptionsManageUseCase, personaRecommendationUseCase);
  }
}
