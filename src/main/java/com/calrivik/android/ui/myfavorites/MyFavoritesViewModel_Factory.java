/*
 * Builds MyFavoritesViewModel instances from five providers: two favorites use cases, an
 * item-update use case, a persona repository and an analytics tracker. create only stores the
 * providers. get resolves each provider at call time, in constructor-argument order, and passes
 * the results to newInstance, which calls the ViewModel constructor. Because newInstance always
 * calls new, each get returns a fresh ViewModel, and calls share no state beyond whatever the
 * providers themselves hold.
 */
package com.calrivik.android.ui.myfavorites;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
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
public final class MyFavoritesViewModel_Factory implements Factory<MyFavoritesViewModel> {
  // Providers stay unresolved until get runs, so dependencies are obtained only when a ViewModel
  // is actually requested.
  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<GetFavoriteProductsWithCartUseCase> getFavoriteProductsWithCartUseCaseProvider;

  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MyFavoritesViewModel_Factory(
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<GetFavoriteProductsWithCartUseCase> getFavoriteProductsWithCartUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.getFavoriteProductsWithCartUseCaseProvider = getFavoriteProductsWithCartUseCaseProvider;
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MyFavoritesViewModel get() {
    // Providers are read left to right in constructor-parameter order; because all five parameter
    // types differ, a misordered argument would not compile.
    return newInstance(getUserFavoritesUseCaseProvider.get(), getFavoriteProductsWithCartUseCaseProvider.get(), updateItemsUseCaseProvider.get(), personaRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  // Static entry point that wraps the providers without resolving any of them; no ViewModel exists
  // until get is called.
  public static MyFavoritesViewModel_Factory create(
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<GetFavoriteProductsWithCartUseCase> getFavoriteProductsWithCartUseCaseProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MyFavoritesViewModel_Factory(getUserFavoritesUseCaseProvider, getFavoriteProductsWithCartUseCaseProvider, updateItemsUseCaseProvider, personaRepositoryProvider, analyticsTrackerProvider);
  }

  // Lets a caller that already holds the five dependencies build the ViewModel without providers;
  // it adds nothing beyond the constructor call.
  public static MyFavoritesViewModel newInstance(GetUserFavoritesUseCase getUserFavoritesUseCase,
      GetFavoriteProductsWithCartUseCase getFavoriteProductsWithCartUseCase,
      UpdateItemsUseCase updateItemsUseCase, PersonaRepository personaRepository,
      AnalyticsTracker analyticsTracker) {
    return new MyFavoritesViewModel(getUserFavoritesUseCase, getFavoriteProductsWithCartUseCase, updateItemsUseCase, personaRepository, analyticsTracker);
  }
}
