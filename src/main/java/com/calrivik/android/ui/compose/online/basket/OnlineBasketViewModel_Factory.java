/*
 * Builds OnlineBasketViewModel instances for Dagger from thirteen providers of use cases,
 * repositories and analytics helpers. create wraps the providers in a factory. get asks each
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor directly. The constructor, create, get and newInstance all list the dependencies in
 * one shared order, and that order must match the view model constructor. Because every type
 * differs, a mismatch fails to compile instead of misrouting a dependency.
 */
package com.calrivik.android.ui.compose.online.basket;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.ClearBasketUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnlineBasketViewModel_Factory implements Factory<OnlineBasketViewModel> {
    /**
     * Providers are stored here and are not resolved at construction; each is queried only when
     * get runs. Fields are declared alphabetically, while the constructor takes them in dependency
     * order.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;
    public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;
    public final Provider<GetCartUseCase> getCartUseCaseProvider;
    public final Provider<GetCouponsUseCase> getCouponsUseCaseProvider;
    public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;
    public final Provider<GetPersonaTabbedRecommendationUseCase> getPersonaTabbedRecommendationUseCaseProvider;
    public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;
    public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;
    public final Provider<PersonaRepository> personaRepositoryProvider;
    public final Provider<RioRepository> rioRepositoryProvider;
    public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;
    public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

    /**
     * Assigns each provider to its matching field. The parameter order is user status, cart,
     * update items, clear basket, coupons, upsert favorite, favorites, Rio, persona, Firebase
     * helper, tracker, recommendation and tabbed recommendation, and get, create and newInstance
     * use this same order.
     */
    public OnlineBasketViewModel_Factory(Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider, Provider<GetCartUseCase> getCartUseCaseProvider, Provider<UpdateItemsUseCase> updateItemsUseCaseProvider, Provider<ClearBasketUseCase> clearBasketUseCaseProvider, Provider<GetCouponsUseCase> getCouponsUseCaseProvider, Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider, Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider, Provider<RioRepository> rioRepositoryProvider, Provider<PersonaRepository> personaRepositoryProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider, Provider<GetPersonaTabbedRecommendationUseCase> getPersonaTabbedRecommendationUseCaseProvider) {
        this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
        this.getCartUseCaseProvider = getCartUseCaseProvider;
        this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
        this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
        this.getCouponsUseCaseProvider = getCouponsUseCaseProvider;
        this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
        this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
        this.rioRepositoryProvider = rioRepositoryProvider;
        this.personaRepositoryProvider = personaRepositoryProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
        this.getPersonaTabbedRecommendationUseCaseProvider = getPersonaTabbedRecommendationUseCaseProvider;
    }

    @Override
    public OnlineBasketViewModel get() {
        // Calls get on all thirteen providers in constructor order and hands the results to
        // newInstance, so every call yields a new OnlineBasketViewModel. Whether the dependencies
        // themselves are shared or freshly made depends on how each provider is bound. If any
        // provider's get throws, no view model is built.
        return newInstance(this.getUserStatusUseCaseProvider.get(), this.getCartUseCaseProvider.get(), this.updateItemsUseCaseProvider.get(), this.clearBasketUseCaseProvider.get(), this.getCouponsUseCaseProvider.get(), this.upsertFavoriteUseCaseProvider.get(), this.getUserFavoritesUseCaseProvider.get(), this.rioRepositoryProvider.get(), this.personaRepositoryProvider.get(), this.firebaseAnalyticsHelperProvider.get(), this.analyticsTrackerProvider.get(), this.getPersonaRecommendationUseCaseProvider.get(), this.getPersonaTabbedRecommendationUseCaseProvider.get());
    }

    /**
     * Only wraps the providers: nothing is resolved until get is called on the returned factory,
     * and each call to create returns a distinct factory object.
     */
    public static OnlineBasketViewModel_Factory create(Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider, Provider<GetCartUseCase> getCartUseCaseProvider, Provider<UpdateItemsUseCase> updateItemsUseCaseProvider, Provider<ClearBasketUseCase> clearBasketUseCaseProvider, Provider<GetCouponsUseCase> getCouponsUseCaseProvider, Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider, Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider, Provider<RioRepository> rioRepositoryProvider, Provider<PersonaRepository> personaRepositoryProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider, Provider<GetPersonaTabbedRecommendationUseCase> getPersonaTabbedRecommendationUseCaseProvider) {
        return new OnlineBasketViewModel_Factory(getUserStatusUseCaseProvider, getCartUseCaseProvider, updateItemsUseCaseProvider, clearBasketUseCaseProvider, getCouponsUseCaseProvider, upsertFavoriteUseCaseProvider, getUserFavoritesUseCaseProvider, rioRepositoryProvider, personaRepositoryProvider, firebaseAnalyticsHelperProvider, analyticsTrackerProvider, getPersonaRecommendationUseCaseProvider, getPersonaTabbedRecommendationUseCaseProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, without going through
     * providers, and forwards the arguments to the constructor unchanged and in the same order.
     */
    public static OnlineBasketViewModel newInstance(GetUserStatusUseCase getUserStatusUseCase, GetCartUseCase getCartUseCase, UpdateItemsUseCase updateItemsUseCase, ClearBasketUseCase clearBasketUseCase, GetCouponsUseCase getCouponsUseCase, UpsertFavoriteUseCase upsertFavoriteUseCase, GetUserFavoritesUseCase getUserFavoritesUseCase, RioRepository rioRepository, PersonaRepository personaRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper, AnalyticsTracker analyticsTracker, GetPersonaRecommendationUseCase getPersonaRecommendationUseCase, GetPersonaTabbedRecommendationUseCase getPersonaTabbedRecommendationUseCase) {
        return new OnlineBasketViewModel(getUserStatusUseCase, getCartUseCase, updateItemsUseCase, clearBasketUseCase, getCouponsUseCase, upsertFavoriteUseCase, getUserFavoritesUseCase, rioRepository, personaRepository, firebaseAnalyticsHelper, analyticsTracker, getPersonaRecommendationUseCase, getPersonaTabbedRecommendationUseCase);
    }
}
