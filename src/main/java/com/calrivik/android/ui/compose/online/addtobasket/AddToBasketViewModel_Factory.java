/*
 * Builds AddToBasketViewModel instances for dependency injection. It holds a Provider for each of
 * its eleven constructor dependencies, among them cart, product-detail, favorites, persona and
 * analytics services. Callers get the factory from create, and each get call resolves every
 * provider and hands the results to newInstance. newInstance performs the actual construction and
 * is usable on its own when the dependencies are already in hand. Nothing is cached, so the only
 * state is the eleven stored providers.
 */
package com.calrivik.android.ui.compose.online.addtobasket;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToBasketViewModel_Factory implements Factory<AddToBasketViewModel> {
  /**
   * Supplies the first constructor argument. The field order matches the view model's parameter
   * order, which get depends on because it forwards results by position.
   */
  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  public final Provider<ProductDetailVariantHelper> productDetailVariantHelperProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers without invoking any of them, so no dependency is created until get runs.
   */
  public AddToBasketViewModel_Factory(Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ProductDetailVariantHelper> productDetailVariantHelperProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.getOnlineProductDetailUseCaseProvider = getOnlineProductDetailUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.productDetailVariantHelperProvider = productDetailVariantHelperProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AddToBasketViewModel get() {
    // Invokes each of the eleven providers once, in constructor order, and passes the values to
    // newInstance. Every call therefore builds a separate AddToBasketViewModel. Values are not
    // null-checked here, so whatever a provider returns goes straight into the constructor.
    return newInstance(updateItemsUseCaseProvider.get(), getOnlineProductDetailUseCaseProvider.get(), getCartUseCaseProvider.get(), productDetailVariantHelperProvider.get(), getPersonaRecommendationUseCaseProvider.get(), rioRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), personaRepositoryProvider.get(), upsertFavoriteUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor with an identical parameter list. All eleven parameter
   * types differ, so passing providers in the wrong order is a compile error rather than a silent
   * mix-up.
   */
  public static AddToBasketViewModel_Factory create(
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ProductDetailVariantHelper> productDetailVariantHelperProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AddToBasketViewModel_Factory(updateItemsUseCaseProvider, getOnlineProductDetailUseCaseProvider, getCartUseCaseProvider, productDetailVariantHelperProvider, getPersonaRecommendationUseCaseProvider, rioRepositoryProvider, firebaseAnalyticsHelperProvider, personaRepositoryProvider, upsertFavoriteUseCaseProvider, getUserFavoritesUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies and does not touch any provider. The
   * argument order must stay aligned with AddToBasketViewModel's constructor, since values are
   * passed by position.
   */
  public static AddToBasketViewModel newInstance(UpdateItemsUseCase updateItemsUseCase,
      GetOnlineProductDetailUseCase getOnlineProductDetailUseCase, GetCartUseCase getCartUseCase,
      ProductDetailVariantHelper productDetailVariantHelper,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase,
      RioRepository rioRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      PersonaRepository personaRepository, UpsertFavoriteUseCase upsertFavoriteUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase, AnalyticsTracker analyticsTracker) {
    return new AddToBasketViewModel(updateItemsUseCase, getOnlineProductDetailUseCase, getCartUseCase, productDetailVariantHelper, getPersonaRecommendationUseCase, rioRepository, firebaseAnalyticsHelper, personaRepository, upsertFavoriteUseCase, getUserFavoritesUseCase, analyticsTracker);
  }
}
