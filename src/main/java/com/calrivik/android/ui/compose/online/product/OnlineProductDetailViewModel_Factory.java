/*
 * Builds OnlineProductDetailViewModel instances for Dagger from fourteen dependency providers. The
 * constructor and create only store the providers. Each get call then asks every provider for a
 * value and hands the values to newInstance, which calls the view model constructor. Because
 * providers are queried on every get, whether two view models share a dependency depends on each
 * provider's own scoping, not on this factory. The static newInstance lets code that already holds
 * the dependencies build the view model without providers.
 */
package com.calrivik.android.ui.compose.online.product;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetMyLocationUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so Dagger keeps no cached instance and every
 * get builds a new view model. Empty qualifier metadata means no constructor dependency carries a
 * qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineProductDetailViewModel_Factory implements Factory<OnlineProductDetailViewModel> {
  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name. It still holds a
   * provider, and that provider's get is called each time a view model is built.
   */
  public final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Each provider field corresponds, by type, to one view model constructor parameter. Each is
   * final and public and is assigned once in the constructor.
   */
  public final Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider;

  public final Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<WawLabsAddToCartEventUseCase> wawLabsAddToCartEventUseCaseProvider;

  public final Provider<WawLabsProductViewEventUseCase> wawLabsProductViewEventUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers and resolves no dependency. Creating a dependency, and any failure
   * while doing so, is deferred until get runs.
   */
  public OnlineProductDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandle,
      Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider, Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<WawLabsAddToCartEventUseCase> wawLabsAddToCartEventUseCaseProvider,
      Provider<WawLabsProductViewEventUseCase> wawLabsProductViewEventUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandle = savedStateHandle;
    this.getOnlineProductDetailUseCaseProvider = getOnlineProductDetailUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.wawLabsAddToCartEventUseCaseProvider = wawLabsAddToCartEventUseCaseProvider;
    this.wawLabsProductViewEventUseCaseProvider = wawLabsProductViewEventUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OnlineProductDetailViewModel get() {
    return newInstance(savedStateHandle.get(), getOnlineProductDetailUseCaseProvider.get(), getMyLocationUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), rioRepositoryProvider.get(), updateItemsUseCaseProvider.get(), getCartUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), personaRepositoryProvider.get(), getPersonaRecommendationUseCaseProvider.get(), wawLabsAddToCartEventUseCaseProvider.get(), wawLabsProductViewEventUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. All fourteen provider types are distinct, so a
   * misordered argument fails to compile rather than silently mis-wiring a dependency.
   */
  public static OnlineProductDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandle,
      Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider,
      Provider<GetMyLocationUseCase> getMyLocationUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider, Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<WawLabsAddToCartEventUseCase> wawLabsAddToCartEventUseCaseProvider,
      Provider<WawLabsProductViewEventUseCase> wawLabsProductViewEventUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OnlineProductDetailViewModel_Factory(savedStateHandle, getOnlineProductDetailUseCaseProvider, getMyLocationUseCaseProvider, upsertFavoriteUseCaseProvider, rioRepositoryProvider, updateItemsUseCaseProvider, getCartUseCaseProvider, getUserFavoritesUseCaseProvider, personaRepositoryProvider, getPersonaRecommendationUseCaseProvider, wawLabsAddToCartEventUseCaseProvider, wawLabsProductViewEventUseCaseProvider, firebaseAnalyticsHelperProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping providers entirely. get goes
   * through this method, so the constructor call appears in one place only.
   */
  public static OnlineProductDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOnlineProductDetailUseCase getOnlineProductDetailUseCase,
      GetMyLocationUseCase getMyLocationUseCase, UpsertFavoriteUseCase upsertFavoriteUseCase,
      RioRepository rioRepository, UpdateItemsUseCase updateItemsUseCase,
      GetCartUseCase getCartUseCase, GetUserFavoritesUseCase getUserFavoritesUseCase,
      PersonaRepository personaRepository,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase,
      WawLabsAddToCartEventUseCase wawLabsAddToCartEventUseCase,
      WawLabsProductViewEventUseCase wawLabsProductViewEventUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AnalyticsTracker analyticsTracker) {
    // The argument order mirrors the view model constructor. Changing that constructor means
    // updating this call together with the fields, the factory constructor, create and get.
    return new OnlineProductDetailViewModel(savedStateHandle, getOnlineProductDetailUseCase, getMyLocationUseCase, upsertFavoriteUseCase, rioRepository, updateItemsUseCase, getCartUseCase, getUserFavoritesUseCase, personaRepository, getPersonaRecommendationUseCase, wawLabsAddToCartEventUseCase, wawLabsProductViewEventUseCase, firebaseAnalyticsHelper, analyticsTracker);
  }
}
