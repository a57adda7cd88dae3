/*
 * Builds ProductListViewModel from five providers: update items, products by category, persona
 * repository, analytics tracker and persona recommendation. get() pulls one value from each
 * provider and calls newInstance, so each get() builds a new ViewModel. create() only stores the
 * providers, and newInstance builds a ViewModel directly from ready values.
 */
package com.calrivik.android.ui.productlist;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase;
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
    "rawtypes"
})
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  // Each provider is read only inside get(), never in the constructor, so dependencies are
  // resolved lazily at build time.
  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<GetProductsByCategoryUseCase> getProductsByCategoryUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public ProductListViewModel_Factory(Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetProductsByCategoryUseCase> getProductsByCategoryUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider) {
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.getProductsByCategoryUseCaseProvider = getProductsByCategoryUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Provider values are taken in constructor order; each call builds a fresh ViewModel rather
    // than caching one.
    return newInstance(updateItemsUseCaseProvider.get(), getProductsByCategoryUseCaseProvider.get(), personaRepositoryProvider.get(), analyticsTrackerProvider.get(), getPersonaRecommendationUseCaseProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetProductsByCategoryUseCase> getProductsByCategoryUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new ProductListViewModel_Factory(updateItemsUseCaseProvider, getProductsByCategoryUseCaseProvider, personaRepositoryProvider, analyticsTrackerProvider, getPersonaRecommendationUseCaseProvider);
  }

  public static ProductListViewModel newInstance(UpdateItemsUseCase updateItemsUseCase,
      GetProductsByCategoryUseCase getProductsByCategoryUseCase,
      PersonaRepository personaRepository, AnalyticsTracker analyticsTracker,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase) {
    // The argument order must match ProductListViewModel's constructor, or the build breaks.
    return new ProductListViewModel(updateItemsUseCase, getProductsByCategoryUseCase, personaRepository, analyticsTracker, getPersonaRecommendationUseCase);
  }
}
