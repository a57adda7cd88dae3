/*
 * Builds SearchViewModel instances for Dagger from twelve providers, one per constructor
 * dependency. The constructor and create only store providers, and nothing is resolved until get.
 * get calls every provider's get once and passes the results to newInstance, which calls the
 * SearchViewModel constructor. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers. Whether repeated get calls share dependency objects
 * depends on how each provider is scoped, not on this class.
 */
package com.calrivik.android.ui.search;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.ClearSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.GetCartUseCase;
import com.calrivik.android.domain.usecase.GetOldSearchKeywordsUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.SaveSearchKeywordUseCase;
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaCategorySearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaFullSearchUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase;
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each provider field is final and assigned once in the constructor. A new dependency needs a
   * field, a constructor parameter, a create parameter, a newInstance parameter and an entry in
   * get, all in the same position.
   */
  public final Provider<PersonaRepository> repositoryProvider;

  public final Provider<UpdateItemsUseCase> updateItemsUseCaseProvider;

  public final Provider<GetOldSearchKeywordsUseCase> getOldSearchKeywordsUseCaseProvider;

  public final Provider<SaveSearchKeywordUseCase> saveSearchKeywordUseCaseProvider;

  public final Provider<ClearSearchKeywordUseCase> clearSearchKeywordUseCaseProvider;

  /**
   * The Wawlabs Kapida use cases occupy positions six to nine of every parameter list here.
   * Because their types differ, placing one out of order fails to compile rather than silently
   * swapping values.
   */
  public final Provider<WawlabsKapidaSearchUseCase> wawlabsKapidaSearchUseCaseProvider;

  public final Provider<WawlabsKapidaFullSearchUseCase> wawlabsKapidaFullSearchUseCaseProvider;

  public final Provider<WawlabsKapidaCategorySearchUseCase> wawlabsKapidaCategorySearchUseCaseProvider;

  public final Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Last in every parameter list; the analytics tracker is the twelfth argument to newInstance and
   * to the SearchViewModel constructor.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SearchViewModel_Factory(Provider<PersonaRepository> repositoryProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetOldSearchKeywordsUseCase> getOldSearchKeywordsUseCaseProvider,
      Provider<SaveSearchKeywordUseCase> saveSearchKeywordUseCaseProvider,
      Provider<ClearSearchKeywordUseCase> clearSearchKeywordUseCaseProvider,
      Provider<WawlabsKapidaSearchUseCase> wawlabsKapidaSearchUseCaseProvider,
      Provider<WawlabsKapidaFullSearchUseCase> wawlabsKapidaFullSearchUseCaseProvider,
      Provider<WawlabsKapidaCategorySearchUseCase> wawlabsKapidaCategorySearchUseCaseProvider,
      Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Assignments only; no provider is called during construction, so dependencies are not created
    // until get runs.
    this.repositoryProvider = repositoryProvider;
    this.updateItemsUseCaseProvider = updateItemsUseCaseProvider;
    this.getOldSearchKeywordsUseCaseProvider = getOldSearchKeywordsUseCaseProvider;
    this.saveSearchKeywordUseCaseProvider = saveSearchKeywordUseCaseProvider;
    this.clearSearchKeywordUseCaseProvider = clearSearchKeywordUseCaseProvider;
    this.wawlabsKapidaSearchUseCaseProvider = wawlabsKapidaSearchUseCaseProvider;
    this.wawlabsKapidaFullSearchUseCaseProvider = wawlabsKapidaFullSearchUseCaseProvider;
    this.wawlabsKapidaCategorySearchUseCaseProvider = wawlabsKapidaCategorySearchUseCaseProvider;
    this.wawlabsKapidaSearchProductEventUseCaseProvider = wawlabsKapidaSearchProductEventUseCaseProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Called each time a view model is requested from this factory; every call yields a distinct
   * SearchViewModel because newInstance always invokes new.
   */
  @Override
  public SearchViewModel get() {
    // Java evaluates arguments left to right, so the providers run from repositoryProvider through
    // analyticsTrackerProvider. If one throws, the later ones are not called and no view model is
    // built.
    return newInstance(repositoryProvider.get(), updateItemsUseCaseProvider.get(), getOldSearchKeywordsUseCaseProvider.get(), saveSearchKeywordUseCaseProvider.get(), clearSearchKeywordUseCaseProvider.get(), wawlabsKapidaSearchUseCaseProvider.get(), wawlabsKapidaFullSearchUseCaseProvider.get(), wawlabsKapidaCategorySearchUseCaseProvider.get(), wawlabsKapidaSearchProductEventUseCaseProvider.get(), getPersonaRecommendationUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Wraps the constructor, returning a new factory per call because each one must hold the
   * providers it was given.
   */
  public static SearchViewModel_Factory create(
      Provider<PersonaRepository> repositoryProvider,
      Provider<UpdateItemsUseCase> updateItemsUseCaseProvider,
      Provider<GetOldSearchKeywordsUseCase> getOldSearchKeywordsUseCaseProvider,
      Provider<SaveSearchKeywordUseCase> saveSearchKeywordUseCaseProvider,
      Provider<ClearSearchKeywordUseCase> clearSearchKeywordUseCaseProvider,
      Provider<WawlabsKapidaSearchUseCase> wawlabsKapidaSearchUseCaseProvider,
      Provider<WawlabsKapidaFullSearchUseCase> wawlabsKapidaFullSearchUseCaseProvider,
      Provider<WawlabsKapidaCategorySearchUseCase> wawlabsKapidaCategorySearchUseCaseProvider,
      Provider<WawlabsKapidaSearchProductEventUseCase> wawlabsKapidaSearchProductEventUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchViewModel_Factory(repositoryProvider, updateItemsUseCaseProvider, getOldSearchKeywordsUseCaseProvider, saveSearchKeywordUseCaseProvider, clearSearchKeywordUseCaseProvider, wawlabsKapidaSearchUseCaseProvider, wawlabsKapidaFullSearchUseCaseProvider, wawlabsKapidaCategorySearchUseCaseProvider, wawlabsKapidaSearchProductEventUseCaseProvider, getPersonaRecommendationUseCaseProvider, getCartUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Takes resolved objects rather than providers and forwards them unchanged, in the same order,
   * to the SearchViewModel constructor.
   */
  public static SearchViewModel newInstance(PersonaRepository repository,
      UpdateItemsUseCase updateItemsUseCase, GetOldSearchKeywordsUseCase getOldSearchKeywordsUseCase,
      SaveSearchKeywordUseCase saveSearchKeywordUseCase,
      ClearSearchKeywordUseCase clearSearchKeywordUseCase,
      WawlabsKapidaSearchUseCase wawlabsKapidaSearchUseCase,
      WawlabsKapidaFullSearchUseCase wawlabsKapidaFullSearchUseCase,
      WawlabsKapidaCategorySearchUseCase wawlabsKapidaCategorySearchUseCase,
      WawlabsKapidaSearchProductEventUseCase wawlabsKapidaSearchProductEventUseCase,
      GetPersonaRecommendationUseCase getPersonaRecommendationUseCase, GetCartUseCase getCartUseCase,
      AnalyticsTracker analyticsTracker) {
    return new SearchViewModel(repository, updateItemsUseCase, getOldSearchKeywordsUseCase, saveSearchKeywordUseCase, clearSearchKeywordUseCase, wawlabsKapidaSearchUseCase, wawlabsKapidaFullSearchUseCase, wawlabsKapidaCategorySearchUseCase, wawlabsKapidaSearchProductEventUseCase, getPersonaRecommendationUseCase, getCartUseCase, analyticsTracker);
  }
}
