/*
 * Builds OnlineLandingViewModel instances for Dagger from eight providers, one for each
 * constructor dependency. The constructor or create stores the providers. get asks each provider
 * for a value and passes all eight to newInstance, which calls the view model constructor. Because
 * newInstance always uses new, every get call yields a distinct view model; whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package com.calrivik.android.ui.compose.online.landing;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.GetFAQUseCase;
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase;
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase;
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase;
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineLandingPageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineLandingViewModel_Factory implements Factory<OnlineLandingViewModel> {
  /**
   * The providers are stored here and not queried until get runs, so building the factory resolves
   * no dependencies.
   */
  public final Provider<RioRepository> repositoryProvider;

  public final Provider<GetOnlineLandingPageUseCase> getOnlineLandingPageUseCaseProvider;

  public final Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider;

  public final Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider;

  public final Provider<GetFAQUseCase> getFAQUseCaseProvider;

  public final Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider;

  public final Provider<GetPersonaTabbedRecommendationUseCase> getPersonaTabbedRecommendationUseCaseProvider;

  /**
   * The SavedStateHandle comes from a provider like every other dependency, so each view model
   * gets whatever handle that provider returns at the moment get is called.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnlineLandingViewModel_Factory(Provider<RioRepository> repositoryProvider,
      Provider<GetOnlineLandingPageUseCase> getOnlineLandingPageUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetFAQUseCase> getFAQUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetPersonaTabbedRecommendationUseCase> getPersonaTabbedRecommendationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getOnlineLandingPageUseCaseProvider = getOnlineLandingPageUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
    this.upsertFavoriteUseCaseProvider = upsertFavoriteUseCaseProvider;
    this.getFAQUseCaseProvider = getFAQUseCaseProvider;
    this.getPersonaRecommendationUseCaseProvider = getPersonaRecommendationUseCaseProvider;
    this.getPersonaTabbedRecommendationUseCaseProvider = getPersonaTabbedRecommendationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnlineLandingViewModel get() {
    // Each provider is read exactly once per call, in constructor parameter order. A provider that
    // throws aborts the call before any view model is built. Two calls make sixteen provider
    // lookups, eight each, and produce two separate view models.
    return newInstance(repositoryProvider.get(), getOnlineLandingPageUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get(), upsertFavoriteUseCaseProvider.get(), getFAQUseCaseProvider.get(), getPersonaRecommendationUseCaseProvider.get(), getPersonaTabbedRecommendationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OnlineLandingViewModel_Factory create(Provider<RioRepository> repositoryProvider,
      Provider<GetOnlineLandingPageUseCase> getOnlineLandingPageUseCaseProvider,
      Provider<GetUserFavoritesUseCase> getUserFavoritesUseCaseProvider,
      Provider<UpsertFavoriteUseCase> upsertFavoriteUseCaseProvider,
      Provider<GetFAQUseCase> getFAQUseCaseProvider,
      Provider<GetPersonaRecommendationUseCase> getPersonaRecommendationUseCaseProvider,
      Provider<GetPersonaTabbedRecommendationUseCase> getPersonaTabbedRecommendationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps the constructor with the same arguments in the same order and returns a new factory on
    // each call, unlike create on the key module factory, which returns a shared instance.
    return new OnlineLandingViewModel_Factory(repositoryProvider, getOnlineLandingPageUseCaseProvider, getUserFavoritesUseCaseProvider, upsertFavoriteUseCaseProvider, getFAQUseCaseProvider, getPersonaRecommendationUseCaseProvider, getPersonaTabbedRecommendationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips the providers; get
   * delegates to it. Any change to the OnlineLandingViewModel constructor's parameters has to be
   * mirrored both here and in get.
   */
  public static OnlineLandingViewModel newInstance(RioRepository repository,
      GetOnlineLandingPageUseCase getOnlineLandingPageUseCase,
      GetUserFavoritesUseCase getUserFavoritesUseCase, UpsertFavoriteUseCase upsertFavoriteUseCase,
      GetFAQUseCase getFAQUseCase, GetPersonaRecommendationUseCase getPersonaRecommendationUseCase,
      GetPersonaTabbedRecommendationUseCase getPersonaTabbedRecommendationUseCase,
      SavedStateHandle savedStateHandle) {
    return new OnlineLandingViewModel(repository, getOnlineLandingPageUseCase, getUserFavoritesUseCase, upsertFavoriteUseCase, getFAQUseCase, getPersonaRecommendationUseCase, getPersonaTabbedRecommendationUseCase, savedStateHandle);
  }
}
