/*
 * Builds ProductDetailViewModel instances for Dagger from thirteen providers, one for each
 * constructor parameter. The constructor only stores the providers; get resolves every one of them
 * at call time and passes the results to newInstance, which calls the view model constructor.
 * create and newInstance are static, so code can make the factory or the view model without going
 * through get. The provider order in the constructor, create, get and newInstance must match the
 * view model constructor's parameter order, or values land in the wrong parameters.
 */
package com.calrivik.android.ui.productdetail;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetProductDetailUseCase;
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase;
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Providers are kept instead of resolved objects, so nothing is created until get runs, and each
   * get asks the bindings again.
   */
  public final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  /**
   * The source of the update-items flow whose Fail and Error states become screen effects.
   */
  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  /**
   * In Hilt's ViewModelComponent this handle is bound per view model, so it carries that screen's
   * saved state and navigation arguments.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The analytics helper type that the fragment injector also supplies, kept separate from
   * AnalyticsTracker.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Provides the add-to-cart event use case, stored under a shorter name than its type.
   */
  public final Provider<WawLabsAddToCartEventUseCase> addToCartEventUseCaseProvider;

  /**
   * Provides the product-view event use case, stored under a shorter name than its type.
   */
  public final Provider<WawLabsProductViewEventUseCase> productViewEventUseCaseProvider;

  /**
   * A separate tracking type from FirebaseAnalyticsHelper; the view model receives both.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider;

  /**
   * Stores the thirteen providers in the same order as the view model's constructor parameters.
   */
  public ProductDetailViewModel_Factory(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<WawLabsAddToCartEventUseCase> addToCartEventUseCaseProvider,
      Provider<WawLabsProductViewEventUseCase> productViewEventUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider) {
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.locateWithChannelsUseCaseProvider = locateWithChannelsUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.addToCartEventUseCaseProvider = addToCartEventUseCaseProvider;
    this.productViewEventUseCaseProvider = productViewEventUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.getSearchWithCartUseCaseProvider = getSearchWithCartUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Calls each provider's get from left to right in parameter order, so a provider whose get
    // fails stops construction before the later ones are resolved.
    return newInstance(getProductDetailUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), updateItemsUseCaseProvider.get(), locateWithChannelsUseCaseProvider.get(), rioRepositoryProvider.get(), personaRepositoryProvider.get(), savedStateHandleProvider.get(), firebaseAnalyticsHelperProvider.get(), addToCartEventUseCaseProvider.get(), productViewEventUseCaseProvider.get(), analyticsTrackerProvider.get(), getPersonaRecommendationUseCaseProvider.get(), getSearchWithCartUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; no providers are resolved here.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<LocateWithChannelsUseCase> locateWithChannelsUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<WawLabsAddToCartEventUseCase> addToCartEventUseCaseProvider,
      Provider<WawLabsProductViewEventUseCase> productViewEventUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetSearchWithCartUseCase> getSearchWithCartUseCaseProvider) {
    return new ProductDetailViewModel_Factory(getProductDetailUseCaseProvider, upsertFavoriteUseCaseProvider, updateItemsUseCaseProvider, locateWithChannelsUseCaseProvider, rioRepositoryProvider, personaRepositoryProvider, savedStateHandleProvider, firebaseAnalyticsHelperProvider, addToCartEventUseCaseProvider, productViewEventUseCaseProvider, analyticsTrackerProvider, getPersonaRecommendationUseCaseProvider, getSearchWithCartUseCaseProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so it can build a view model from objects
   * the caller already has.
   */
  public static ProductDetailViewModel newInstance(GetProductDetailUseCase getProductDetailUseCase,
      UpsertFavoriteUseCase upsertFavoriteUseCase, UpdateItemsUseCase updateItemsUseCase,
      LocateWithChannelsUseCase locateWithChannelsUseCase, RioRepository rioRepository,
      PersonaRepository personaRepository, SavedStateHandle savedStateHandle,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      WawLabsAddToCartEventUseCase addToCartEventUseCase,
      WawLabsProductViewEventUseCase productViewEventUseCase, AnalyticsTracker analyticsTracker,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase,
      GetSearchWithCartUseCase getSearchWithCartUseCase) {
    // Passes every argument through unchanged, in the constructor's parameter order.
    return new ProductDetailViewModel(getProductDetailUseCase, upsertFavoriteUseCase, updateItemsUseCase, locateWithChannelsUseCase, rioRepository, personaRepository, savedStateHandle, firebaseAnalyticsHelper, addToCartEventUseCase, productViewEventUseCase, analyticsTracker, getPersonaRecommendationUseCase, getSearchWithCartUseCase);
  }
}
