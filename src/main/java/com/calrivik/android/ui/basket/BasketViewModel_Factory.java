/*
 * Builds BasketViewModel instances for the dependency graph. The graph calls create with twelve
 * providers, and the factory keeps them in final fields. Each get() call resolves every provider
 * and passes the results to newInstance, which calls the BasketViewModel constructor directly.
 * newInstance can also be called on its own when the dependencies are already resolved. Arguments
 * are matched by position, and the constructor, create, get and newInstance all list the twelve
 * types in the same order.
 */
package com.calrivik.android.ui.basket;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.ClearBasketUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase;
import com.calrivik.android.domain.usecase.GetUserStatusUseCase;
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase;
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  // Providers are stored unresolved and nothing is fetched until get() runs, so building the
  // factory builds no use case or repository.
  public final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  public final Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<GetCouponsUseCase> getCouponsUseCaseProvider;

  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;

  // The repository slots sit between the use cases in the parameter order; this one is the seventh
  // argument everywhere it is passed.
  public final Provider<RioRepository> rioRepositoryProvider;

  // This is the same helper type the fragment's injector uses, but here it is requested from this
  // factory's own provider on each get().
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  // Only stores the twelve references, and no provider is called or checked for null here. A null
  // provider therefore shows up as a NullPointerException at the first get().
  public BasketViewModel_Factory(Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider) {
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.locateWithChannelsUseCaseProvider = locateWithChannelsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getCouponsUseCaseProvider = getCouponsUseCaseProvider;
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getSearchWithCartUseCaseProvider = getSearchWithCartUseCaseProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
  }

  @Override
  public BasketViewModel get() {
    // Each provider is called exactly once per get(), in field order, so an unscoped binding
    // yields fresh dependencies for every new view model. An exception thrown by any provider
    // aborts the whole construction before the constructor runs.
    return newInstance(getUserStatusUseCaseProvider.get(), locateWithChannelsUseCaseProvider.get(), getCartUseCaseProvider.get(), getCouponsUseCaseProvider.get(), updateItemsUseCaseProvider.get(), clearBasketUseCaseProvider.get(), rioRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), personaRepositoryProvider.get(), analyticsTrackerProvider.get(), getSearchWithCartUseCaseProvider.get(), getPersonaRecommendationUseCaseProvider.get());
  }

  // Static entry point with the same argument order as the constructor. It does no caching, so
  // each call returns a distinct factory.
  public static BasketViewModel_Factory create(
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider) {
    return new BasketViewModel_Factory(getUserStatusUseCaseProvider, locateWithChannelsUseCaseProvider, getCartUseCaseProvider, getCouponsUseCaseProvider, updateItemsUseCaseProvider, clearBasketUseCaseProvider, rioRepositoryProvider, firebaseAnalyticsHelperProvider, personaRepositoryProvider, analyticsTrackerProvider, getSearchWithCartUseCaseProvider, getPersonaRecommendationUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so callers can build the view model without
  // providers. All twelve parameter types differ, so a swapped pair of arguments fails to compile
  // instead of wiring the wrong object.
  public static BasketViewModel newInstance(GetUserStatusUseCase getUserStatusUseCase,
      LocateWithChannelsUseCase locateWithChannelsUseCase, GetCartUseCase getCartUseCase,
      GetCouponsUseCase getCouponsUseCase, UpdateItemsUseCase updateItemsUseCase,
      ClearBasketUseCase clearBasketUseCase, RioRepository rioRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, PersonaRepository personaRepository,
      AnalyticsTracker analyticsTracker, GetSearchWithCartUseCase getSearchWithCartUseCase,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase) {
    return new BasketViewModel(getUserStatusUseCase, locateWithChannelsUseCase, getCartUseCase, getCouponsUseCase, updateItemsUseCase, clearBasketUseCase, rioRepository, firebaseAnalyticsHelper, personaRepository, analyticsTracker, getSearchWithCartUseCase, getPersonaRecommendationUseCase);
  }
}
